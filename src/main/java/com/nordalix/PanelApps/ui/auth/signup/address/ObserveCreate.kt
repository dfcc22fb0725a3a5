/*
 * Reacts to the account-creation result of the sign-up address step. On success it marks the app
 * as installed, sends a SignUp event through Singular, writes 0 under "loginCount", starts
 * SplashActivity and closes the auth task. On failure it makes the next button usable again, hides
 * the progress bar and shows an alert tagged "create".
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import android.content.Intent
import androidx.appcompat.app.AlertDialog

import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.databinding.FragmentSignUpAddressBinding
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.splash.SplashActivity
import com.nordalix.PanelApps.util.getError
import com.singular.sdk.Singular

internal suspend fun SignUpAddressFragment.observeCreate(binding: FragmentSignUpAddressBinding) {
    viewModel.create.collect { result ->
        when (result) {
            is Result.Success -> {
                viewModel.setAppInstalled()
                Singular.event("SignUp")
                // Written before SplashActivity starts, so the stored count is already 0 when the
                // splash screen runs.
                AppApplication.securityPreferencesImpl.store("loginCount", 0)
                Intent(requireContext(), SplashActivity::class.java).also { intent ->
                    startActivity(intent)
                }
                (activity as AuthActivity).updateProgressBarVisibility(false)
                // Called right after startActivity so the switch to the splash screen uses the
                // fade animations.
                activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                // finishAffinity closes this activity and the ones below it in the same task, so
                // Back from the splash screen does not lead back into sign-up.
                activity?.finishAffinity()
                activity?.finish()
            }
            is Result.Failure -> {
                // The error observer turns this button off before registering, so this failure
                // branch is where it becomes usable again for a retry.
                binding.nextBtn.isEnabled = true
                (activity as AuthActivity).updateProgressBarVisibility(false)
                AlertDialog.Builder(requireContext())
                    .setMessage(getFallbackMessage(getError(result.error), resources, "create"))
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
