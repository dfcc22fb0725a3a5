/*
 * Runs the login screen: it reads the email and password inputs, passes them to a LoginViewModel,
 * and reacts to each result the view model's login flow emits. On success it resets a stored login
 * counter, starts SplashActivity and closes the current task. On failure it gives both inputs an
 * error style and shows an alert. Both system back and the back button use the shared
 * AuthViewModel flag to choose between opening the auth preview screen and popping the back stack.
 * Clicks and input focus also log analytics events.
 */
package com.nordalix.PanelApps.ui.auth.login

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.databinding.FragmentLoginBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.auth.AuthViewModel
import com.nordalix.PanelApps.ui.splash.SplashActivity
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.dpToPx
import com.nordalix.PanelApps.util.getError
import com.nordalix.PanelApps.util.hideKeyboard
import com.nordalix.PanelApps.util.setUpBackButtonBehavior
import com.nordalix.PanelApps.util.subscribeForStateStarted
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment<FragmentLoginBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding =
        FragmentLoginBinding::inflate

    /**
     * This view model is scoped to the host activity, so a change to startDestIsLogin made here is
     * seen by every fragment of that activity that uses it.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    /**
     * This view model is scoped to this fragment, and the factory builds it with the login
     * repository from the application's dependency container.
     */
    private val viewModel: LoginViewModel by viewModels {
        createWithFactory {
            LoginViewModel(loginRepository = AppApplication.instance.di.loginRepo())
        }
    }

    override fun setup() {
        binding.apply {
            // The minimum height is the display height in pixels less 10, so on a 2400 px display
            // the layout is at least 2390 px tall.
            loginConstraintLayout.minHeight =
                resources.displayMetrics.heightPixels - 10
        }

        setupSubscribers()
        setupListener()
        setupEventMap()
        // System back follows the same rule as backBtn, so both exits from this screen behave the
        // same way.
        setUpBackButtonBehavior {
            if (authViewModel.startDestIsLogin) {
                goToAuthPreview()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun onResume() {
        // The progress bar is cleared each time the screen resumes, and the cast requires the host
        // to be AuthActivity.
        super.onResume()
        (activity as AuthActivity).updateProgressBarVisibility(false)
    }

    private fun setupEventMap() {
        EventsManager.newScreenMap(requireContext(), "LoginScreen", "NewView")
    }

    private fun setupSubscribers() {
        subscribeForStateStarted { scope ->
            scope.launch {
                // Each login result is handled here: success leaves the auth flow, while failure
                // keeps the user on this screen.
                viewModel.login.collect {
                    when (it) {
                        is Result.Success -> {
                            // A successful login resets the stored "loginCount" value to 0.
                            AppApplication.securityPreferencesImpl.store("loginCount", 0)
                            (activity as AuthActivity).updateProgressBarVisibility(false)
                            val intent = Intent(requireContext(), SplashActivity::class.java)
                            startActivity(intent)
                            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            // finishAffinity closes this activity and the activities below it in
                            // the task that share its affinity, so back from the splash screen
                            // cannot return to login.
                            activity?.finishAffinity()
                            activity?.finish()
                        }

                        is Result.Failure -> {
                            (activity as AuthActivity).updateProgressBarVisibility(false)
                            // The failure does not say which input was wrong, so both fields get
                            // the error style.
                            updateFields(requireContext())
                            val titleId = R.string.dialog_pt_alert
                            // The dialog text comes from the error's getError value, passed
                            // through getFallbackMessage, which is also given the fragment
                            // resources.
                            getFallbackMessage(
                                it.error.getError(),
                                resources,
                                ""
                            ).let { message ->
                                AlertDialog.Builder(requireContext())
                                    .setMessage(message)
                                    .setTitle(titleId)
                                    .setCancelable(true)
                                    .setPositiveButton(R.string.dialog_pt_conclude) { dialog, id ->
                                        dialog.dismiss()
                                    }
                                    .create()
                                    .show()
                            }
                        }
                    }

                }
            }
        }
    }

    private fun setupListener() {
        binding.apply {
            // Each tap shows the progress bar, restores the normal style on any empty field, and
            // then sends the current input text to the view model.
            loginBtn.setOnClickListener {
                EventsManager.newActionLog(requireContext(), "Login", "Button")
                (activity as AuthActivity).updateProgressBarVisibility(true)
                resetFields()
                handleLogin()
            }

            recoveryBtn.setOnClickListener {
                EventsManager.newActionLog(requireContext(), "ForgotPassword", "Button")
                // The generated directions class moves the user to the password recovery screen.
                LoginFragmentDirections.actionLoginFragmentToRecoveryPasswordFragment()
                    .apply {
                        findNavController().navigate(this)
                    }
            }

            backBtn.setOnClickListener {
                EventsManager.newActionLog(requireContext(), "Back", "Button")

                // The keyboard is hidden before the user leaves, so it does not stay open over the
                // next screen.
                it?.let { view ->
                    view.hideKeyboard()
                }

                if (authViewModel.startDestIsLogin) {
                    goToAuthPreview()
                } else {
                    findNavController().popBackStack()
                }
            }

            helpBtn.setOnClickListener {
                EventsManager.newActionLog(requireContext(), "Help", "Button")
                (activity as AuthActivity).showHelpModal(
                    faqCallback = {
                        LoginFragmentDirections.actionLoginFragmentToFaqGraph().apply {
                            // The help modal reports the user's choice through callbacks, and each
                            // callback navigates from this fragment.
                            findNavController().navigate(this)
                        }
                    },
                    regCallback = { title, content ->
                        LoginFragmentDirections.actionLoginFragmentToRegulamentationFragment(
                            title,
                            content
                        ).apply {
                            findNavController().navigate(this)
                        }
                    },
                )
            }

            // When a field loses focus, empty fields return to the normal style. The keyboard is
            // hidden only if focus did not move to the password field, so moving between the two
            // inputs keeps it open.
            email.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    resetFields()
                    if (!password.hasFocus()) {
                        view.hideKeyboard()
                    }
                } else {
                    EventsManager.newActionLog(requireContext(), "Email", "Input")
                }
            }

            // This mirrors the email listener, with the roles of the two fields swapped.
            password.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    resetFields()
                    if (!email.hasFocus()) {
                        view.hideKeyboard()
                    }
                } else {
                    EventsManager.newActionLog(requireContext(), "Password", "Input")
                }
            }
        }
    }

    /**
     * setPopUpTo(loginFragment, true) takes login off the back stack, so back from the preview
     * screen does not return here.
     */
    private fun goToAuthPreview() {
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.open_enter)
            .setExitAnim(R.anim.open_exit)
            .setPopUpTo(R.id.loginFragment, true)
            .build()

        // The flag is cleared so that a later visit to this screen pops the back stack on back
        // instead of opening the preview again.
        authViewModel.startDestIsLogin = false

        LoginFragmentDirections.actionLoginFragmentToAuthPreviewFragment()
            .apply {
                findNavController().navigate(this, options)
            }
    }


    /**
     * The text is sent as typed, with no check here, so an empty field goes to doLogin as an empty
     * string.
     */
    private fun handleLogin() {
        val email = binding.email.text.toString()
        val password = binding.password.text.toString()

        viewModel.doLogin(email, password)
    }

    /**
     * Only an empty field gets its normal background back, so a field with text keeps any error
     * style until it is cleared.
     */
    private fun resetFields() {
        val paddingHorizontal = dpToPx(requireContext(), 10)
        val paddingVertical = dpToPx(requireContext(), 6)

        // Padding is set again after the background is replaced, because a new background drawable
        // can change the view's padding. The values are 10 dp horizontal and 6 dp vertical,
        // converted to pixels by dpToPx.
        if (binding.password.text.toString() == "") {
            binding.password.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.input_fields)
            binding.password.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
        }

        if (binding.email.text.toString() == "") {
            binding.email.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.input_fields)
            binding.email.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
        }
    }

    /**
     * This is the reverse of resetFields: both fields get the error background whatever their
     * text. The same padding is set again so the inputs do not shift size.
     */
    private fun updateFields(context: Context) {
        val paddingHorizontal = dpToPx(context, 10)
        val paddingVertical = dpToPx(context, 6)
        binding.email.background =
            ContextCompat.getDrawable(context, R.drawable.input_error)
        binding.email.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )

        binding.password.background =
            ContextCompat.getDrawable(context, R.drawable.input_error)
        binding.password.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )
    }
}
