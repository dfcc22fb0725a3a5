/*
 * Runs the sign-in start screen: email entry, login, register and help buttons, and a language
 * picker whose look and stored language depend on which app build is running. setup() applies
 * per-app settings, then starts collecting viewModel.validEmail, then wires the click listeners.
 * Register checks the email format locally before asking the view model. The result comes back
 * through the collector, which navigates to sign-up or shows an error dialog. The host
 * AuthActivity's progress bar is shown when register is tapped and must be hidden on every
 * outcome, including a local format failure.
 */
package com.nordalix.PanelApps.ui.auth.preview

import android.animation.ObjectAnimator
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.dto.ErrorEntity
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.databinding.FragmentAuthPreviewBinding
import com.nordalix.PanelApps.databinding.SubscribeModalBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.util.LateNotificationReceiver
import com.nordalix.PanelApps.util.StringUtil
import com.nordalix.PanelApps.util.createWithFactory
import com.nordalix.PanelApps.util.dpToPx
import com.nordalix.PanelApps.util.getError
import com.nordalix.PanelApps.util.hideKeyboard
import com.nordalix.PanelApps.util.isApp
import com.nordalix.PanelApps.util.language
import com.nordalix.PanelApps.util.subscribeForStateStarted
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class AuthPreviewFragment: BaseFragment<FragmentAuthPreviewBinding>() {
    private var languagePrimary: String = ""
    /**
     * Scoped to this fragment, and built by a factory around the register repository from the
     * app's dependency container.
     */
    private val viewModel: AuthPreviewViewModel by viewModels { createWithFactory { AuthPreviewViewModel(AppApplication.instance.di.registerRepo()) } }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAuthPreviewBinding = FragmentAuthPreviewBinding::inflate

    /**
     * setupApp runs first, so any language it forces is already stored before setupStarters sets
     * the language button label.
     */
    override fun setup() {
        // Keeps the content at least one screen tall minus 10 px; a 2400 px display gives a 2390
        // px minimum.
        binding.loginPreviewConstraintLayout.minHeight = (resources.displayMetrics.heightPixels - 10)
        setupApp()
        setupSubscribers()
        setupListener()
        setupStarters()
        setupEventMap()
    }

    /**
     * Hides the progress bar on every resume, which clears a bar left visible when returning from
     * a screen opened by register; the host must be an AuthActivity or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (activity as AuthActivity).updateProgressBarVisibility(show = false)
    }

    private fun setupEventMap() {
        EventsManager.newScreenMap(
            context = requireContext(),
            name = "StartScreen",
            type = "NewView"
        )
    }

    private fun setupStarters() {
        // For this build, shows the terms switch container, which the register listener requires
        // to be checked.
        if (isApp("quedices")) {
            binding.switchPermissionContainer.visibility = View.VISIBLE
            binding.textView15.visibility = View.GONE
        }
        setupLateNotification()
        binding.buttonLanguage.text = language()
    }

    private fun setupApp() {
        // voceopina and quedices overwrite the stored language on every setup and hide the picker;
        // queopinas only fills in "es" when nothing is stored, so a user's earlier choice
        // survives.
        if(isApp("voceopina")) {
            binding.arrowIcon.visibility = View.GONE
            binding.buttonLanguage.visibility = View.GONE
            AppApplication.securityPreferencesImpl.store("language", "pt")
        }
        if(isApp("queopinas")) {
            if (AppApplication.securityPreferencesImpl.get("language").isEmpty()) {
                AppApplication.securityPreferencesImpl.store("language", "es")
            }
            binding.arrowIcon.visibility = View.VISIBLE
            binding.buttonLanguage.visibility = View.VISIBLE
        }
        if(isApp("quedices")) {
            binding.arrowIcon.visibility = View.GONE
            binding.buttonLanguage.visibility = View.GONE
            AppApplication.securityPreferencesImpl.store("language", "es")
        }
    }

    private fun setupSubscribers() {
        subscribeForStateStarted {
            launch {
                // In both branches of Success the progress bar is hidden first. The sign-up
                // argument is the email text as it reads when the result arrives, not when
                // register was tapped.
                viewModel.validEmail.collect { result ->
                    when(result) {
                        is Result.Success -> {
                            if (isApp("quedices")) {
                                (activity as AuthActivity).updateProgressBarVisibility(show = false)
                                showSubscribeModal()
                            } else {
                                (activity as AuthActivity).updateProgressBarVisibility(show = false)
                                val action = AuthPreviewFragmentDirections.actionAuthPreviewFragmentToSignUpBasicFragment(binding.email.text.toString())
                                findNavController().navigate(action)
                            }
                        }
                        is Result.Failure -> {
                            (activity as AuthActivity).updateProgressBarVisibility(show = false)
                            // A Failure without an error object is shown as ALREADY_REGISTERED, so
                            // a failure with no detail still produces that message.
                            val error = result.error?.run(::getError) ?: ErrorEntity.ALREADY_REGISTERED
                            MaterialAlertDialogBuilder(requireContext())
                                .setMessage(getFallbackMessage(error, resources))
                                .setTitle(R.string.dialog_pt_alert)
                                .setCancelable(true)
                                .setPositiveButton(R.string.dialog_pt_conclude) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .create().show()
                        }
                    }
                }
            }
        }
    }

    private fun setupListener() {

        // resetFields runs after navigating and only clears error styling when the email field is
        // non-empty.
        binding.loginBtn.setOnClickListener { view ->
            EventsManager.newActionLog(
                context = requireContext(),
                name = "Login",
                type = "Button"
            )
            view?.hideKeyboard()
            val action = AuthPreviewFragmentDirections.actionAuthPreviewFragmentToLoginFragment()
            findNavController().navigate(action)
            resetFields()
        }

        // On quedices with terms unchecked, the priority view is shown and nothing else happens;
        // the progress bar is never shown, so nothing needs to hide it. Otherwise the bar is shown
        // before handleRegister, which hides it on the local-failure path, while the validEmail
        // collector hides it on network outcomes.
        binding.registerBtn.setOnClickListener { view ->
            if(isApp("quedices") && !binding.switchPermissionTerms.isChecked) {
                binding.priority.visibility = View.VISIBLE
                return@setOnClickListener
            } else {
                binding.priority.visibility = View.GONE
                EventsManager.newActionLog(
                    context = requireContext(),
                    name = "Register",
                    type = "Button"
                )
                resetFields()
                view?.hideKeyboard()
                (activity as AuthActivity).updateProgressBarVisibility(show = true)
                handleRegister()
            }
        }

        // The help modal receives two callbacks: one opens the FAQ graph, the other opens the
        // regulation screen with the title and content the modal supplies.
        binding.helpBtn.setOnClickListener { view ->
            EventsManager.newActionLog(
                context = requireContext(),
                name = "Help",
                type = "Button"
            )
            (activity as AuthActivity).showHelpModal(
                {
                    val action = AuthPreviewFragmentDirections.actionAuthPreviewFragmentToFaqGraph()
                    findNavController().navigate(action)
                },
                { title, content ->
                    val action = AuthPreviewFragmentDirections.actionAuthPreviewFragmentToRegulamentationFragment(title, content)
                    findNavController().navigate(action)
                })
        }

        binding.buttonLanguage.setOnClickListener { view ->
            if (binding.languageChoose.translationY == 0F) {
                ObjectAnimator.ofFloat(binding.languageChoose, "TranslationY", -350F).apply {
                    start()
                }
                if (binding.languageChoose.translationY == -350F) {
                    binding.languageChoose.visibility = View.GONE
                }
                ObjectAnimator.ofFloat(binding.arrowIcon, "Rotation", 0F).apply {
                    start()
                }
            } else {
                binding.languageChoose.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(binding.languageChoose, "TranslationY", 0F).apply {
                    start()
                }
                ObjectAnimator.ofFloat(binding.arrowIcon, "Rotation", -180F).apply {
                    start()
                }
            }
        }

        // Picking Spanish slides the menu up, stores "es", sets the arrow to -90° and asks the
        // activity to apply the language.
        binding.esButton.setOnClickListener { view ->
            ObjectAnimator.ofFloat(binding.languageChoose, "TranslationY", -350F).apply {
                start()
            }
            if (binding.languageChoose.translationY == -350F) {
                binding.languageChoose.visibility = View.GONE
            }
            languagePrimary = "es"
            languagePrimary = languagePrimary.uppercase(Locale.ROOT)
            AppApplication.securityPreferencesImpl.store("language", "es")
            ObjectAnimator.ofFloat(binding.arrowIcon, "Rotation", -90F).apply {
                start()
            }
            (activity as AuthActivity).setLanguage("es")
        }

        // Same as the Spanish button, but also sets the button label directly to "EN".
        binding.enButton.setOnClickListener { view ->
            ObjectAnimator.ofFloat(binding.languageChoose, "TranslationY", -350F).apply {
                start()
            }
            if (binding.languageChoose.translationY == -350F) {
                binding.languageChoose.visibility = View.GONE
            }
            AppApplication.securityPreferencesImpl.store("language", "en")
            binding.buttonLanguage.text = "en".uppercase(Locale.ROOT)
            ObjectAnimator.ofFloat(binding.arrowIcon, "Rotation", -90F).apply {
                start()
            }
            (activity as AuthActivity).setLanguage("en")
        }

        // Losing focus clears error styling (when there is text) and hides the keyboard. Gaining
        // focus only logs an input event.
        binding.email.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                resetFields()
                v.hideKeyboard()
            } else {
                EventsManager.newActionLog(
                    context = requireContext(),
                    name = "Email",
                    type = "Input"
                )
            }
        }
    }

    /**
     * An invalid format never reaches the view model, so the progress bar must be hidden here. A
     * valid email is sent to validateEmail, and its answer arrives through the validEmail
     * collector.
     */
    private fun handleRegister() {
        val email = binding.email.text.toString()
        if (!StringUtil().isEmailValid(email)) {
            updateFields()
            (activity as AuthActivity).updateProgressBarVisibility(show = false)
        } else {
            viewModel.validateEmail(email)
        }
    }

    // On first launch, schedules a one-time reminder broadcast two hours later
    private fun setupLateNotification() {
        // The default of true means a missing key counts as a first launch. The flag is stored as
        // false after scheduling, so later setups skip this.
        if (AppApplication.securityPreferencesImpl.get("firstTime", true)) {
            val alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(requireContext().applicationContext, LateNotificationReceiver::class.java)
            // A fixed request code 100 with FLAG_UPDATE_CURRENT matches and updates any existing
            // identical broadcast PendingIntent instead of creating a second one. FLAG_IMMUTABLE
            // is required on newer Android versions.
            val pendingIntent = PendingIntent.getBroadcast(requireContext().applicationContext, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.SECOND, 7200)
            // Kotlin's indexed-set operator here calls AlarmManager.set(type, triggerAt,
            // operation). RTC_WAKEUP uses wall-clock time and wakes the device.
            alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = pendingIntent
            AppApplication.securityPreferencesImpl.store("firstTime", false)
        }
    }

    /**
     * Setting a background drawable can replace the view's padding with the drawable's own, so the
     * 10 dp sides and 6 dp top and bottom are reapplied afterward.
     */
    private fun updateFields() {
        val paddingLeftRight = requireContext().dpToPx(10)
        val paddingTopAndDown = requireContext().dpToPx(6)
        binding.email.background = ContextCompat.getDrawable(requireContext(), R.drawable.input_error)
        binding.email.setPadding(paddingLeftRight, paddingTopAndDown, paddingLeftRight, paddingTopAndDown)
        binding.errorText.visibility = View.VISIBLE
    }

    private fun resetFields() {
        val paddingLeftRight = requireContext().dpToPx(10)
        val paddingTopAndDown = requireContext().dpToPx(6)
        // An empty field keeps its error styling. For example, after registering with a blank
        // email, losing focus leaves the error visible. INVISIBLE rather than GONE keeps the error
        // text's space, so the layout does not shift.
        if (binding.email.text.toString() != "") {
            binding.errorText.visibility = View.INVISIBLE
            binding.email.background = ContextCompat.getDrawable(requireContext(), R.drawable.input_fields)
            binding.email.setPadding(paddingLeftRight, paddingTopAndDown, paddingLeftRight, paddingTopAndDown)
            binding.email.invalidate()
        }
    }

    /**
     * Dismissing the sheet without the button leaves the user on this screen. The progress bar was
     * already hidden before the sheet opened.
     */
    private fun showSubscribeModal() {
        binding.priority.visibility = View.GONE
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        val bottomSheetView = SubscribeModalBinding.inflate(layoutInflater)
        bottomSheetView.registerPopUpBtn.setOnClickListener {
            (activity as AuthActivity).updateProgressBarVisibility(show = false)
            // The switch's state is saved under "subscribe" before navigating, so the choice is
            // stored before sign-up begins.
            AppApplication.securityPreferencesImpl.store("subscribe", bottomSheetView.switchPermission.isChecked)
            val action = AuthPreviewFragmentDirections.actionAuthPreviewFragmentToSignUpBasicFragment(binding.email.text.toString())
            findNavController().navigate(action)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(bottomSheetView.root)
        bottomSheetDialog.show()
    }
}
