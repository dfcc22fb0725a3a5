/*
 * Runs the password recovery screen, which sends an email address to the view model and reports
 * the outcome in dialogs. Tapping recovery first checks the address locally; an invalid one only
 * switches the field to error styling, while a valid one resets the styling and calls
 * handleRecovery. The subscriber then reacts to each value from recovered by hiding the host's
 * progress bar and showing a success or failure dialog. The host activity is cast to AuthActivity
 * wherever the progress bar is toggled.
 */
package com.nordalix.PanelApps.ui.auth.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.databinding.FragmentRecoveryPasswordBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.util.StringUtil
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.dpToPx
import com.nordalix.PanelApps.util.getError
import com.nordalix.PanelApps.util.hideKeyboard
import com.nordalix.PanelApps.util.setUpBackButtonBehavior
import com.nordalix.PanelApps.util.subscribeForStateStarted
import kotlinx.coroutines.launch

class RecoveryPasswordFragment : BaseFragment<FragmentRecoveryPasswordBinding>() {

    /**
     * Built lazily and scoped to this fragment, with the login repository taken from the
     * application's dependency container.
     */
    private val viewModel by viewModels<RecoveryPasswordViewModel> {
        createWithFactory {
            RecoveryPasswordViewModel(
                AppApplication.instance.di.loginRepo(),
            )
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRecoveryPasswordBinding =
        FragmentRecoveryPasswordBinding::inflate

    override fun setup() {
        // Subtracts 10 raw pixels, not dp, from the screen height to get the layout's minimum
        // height.
        binding.constraintLayoutRecovery.minHeight = resources.displayMetrics.heightPixels - 10
        setupEventMap()
        setupSubscribers()
        setupListener()

        setUpBackButtonBehavior { findNavController().popBackStack() }
    }

    private fun setupEventMap(){
        EventsManager.newScreenMap(requireContext(), "ForgotScreen", "NewView")
    }

    private fun setupSubscribers() {
        subscribeForStateStarted {
            it.launch {
                // Only Success and Failure values are handled; any other Result subtype leaves the
                // progress bar and dialogs unchanged.
                viewModel.recovered.collect { result ->
                    if (result is Result.Success){
                        AlertDialog.Builder(requireContext())
                            .setMessage(getString(R.string.dialog_alert_forgot_2))
                            .setTitle(R.string.dialog_pt_alert)
                            .setCancelable(true)
                            .setPositiveButton(R.string.dialog_pt_conclude) { dialog, _ ->
                                findNavController().popBackStack()
                                dialog.dismiss()
                            }
                            .create()
                            .show()
                        (activity as AuthActivity).updateProgressBarVisibility(false)

                    }else if (result is Result.Failure){
                        (activity as AuthActivity).updateProgressBarVisibility(false)
                        // The error code from getError is passed, together with the "recover" key,
                        // to getFallbackMessage, which picks the dialog text.
                        val errorCode = result.error.getError()
                        val message = getFallbackMessage(errorCode, resources, "recover")
                        AlertDialog.Builder(requireContext())
                            .setMessage(message)
                            .setTitle(R.string.dialog_pt_alert)
                            .setCancelable(true)
                            .setPositiveButton(R.string.dialog_pt_conclude) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .create()
                            .show()
                    }
                }
            }
        }


    }

    private fun setupListener() {
        binding.backBtn.setOnClickListener { view ->
            EventsManager.newActionLog(requireContext(), "Back", "Button")
            view?.hideKeyboard()
            findNavController().popBackStack()
        }

        binding.recoveryBtn.setOnClickListener {
            EventsManager.newActionLog(requireContext(), "Recovery", "Button")
            (activity as AuthActivity).updateProgressBarVisibility(true)
            if (!StringUtil().isEmailValid(binding.email.text.toString())) {
                updateFields(requireContext())
                (activity as AuthActivity).updateProgressBarVisibility(false)
            } else {
                // Clears any error styling left over from an earlier invalid attempt before the
                // request starts.
                resetFields()
                viewModel.handleRecovery(binding.email.text.toString())
            }
        }

        // Losing focus only clears the error style when the text is empty or valid; invalid text
        // keeps the error look until it is corrected.
        binding.email.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                resetFields()
                view.hideKeyboard()
            }else{
                EventsManager.newActionLog(requireContext(), "Email", "Input")
            }
        }
    }

    private fun resetFields() {
        // Padding is converted from dp and reapplied after the background is swapped, since a new
        // background drawable can change the view's padding.
        val paddingHorizontal = requireContext().dpToPx(10)
        val paddingVertical = requireContext().dpToPx(6)

        // Normal styling is restored for an empty field or a valid address; other text keeps
        // whatever styling it had.
        if (binding.email.text.toString()=="" || StringUtil().isEmailValid(binding.email.text.toString())) {
            binding.email.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.input_fields)
            binding.email.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
            // INVISIBLE rather than GONE keeps the error label's space, so the layout does not
            // shift when it toggles.
            binding.errorEmail.visibility = View.INVISIBLE
        }
    }

    /**
     * Takes the context as a parameter instead of calling requireContext, but otherwise mirrors
     * resetFields with the error drawable and the same 10 dp by 6 dp padding.
     */
    private fun updateFields(context: Context) {
        val paddingHorizontal = context.dpToPx(10)
        val paddingVertical = context.dpToPx(6)

        binding.email.background = ContextCompat.getDrawable(
            context,
            R.drawable.input_error
        )
        binding.email.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )
        // Unlike resetFields, this always applies the error state without checking the text, so
        // callers decide when the address is invalid.
        binding.errorEmail.visibility =  View.VISIBLE
    }

}
