/*
 * Reacts to each redemption result the fragment's view model emits. Success opens the finish
 * dialog. Failure ends the activity's loading state, re-enables the next button and shows an alert
 * whose message comes from the error. When that message matches the expired-session text,
 * confirming the alert starts AuthActivity and finishes the current activities.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import android.content.Intent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.mainview.MainActivity
import com.nordalix.PanelApps.util.getError

internal suspend inline fun RedeemMethodSelectFragment.collectRedemption() {
    // collect suspends the caller while the flow emits, so this must be launched from a coroutine
    // scoped to the fragment.
    viewModel.redemption.collect {
        when (it) {
            is Result.Success -> {
                showFinnishDialog()
            }
            is Result.Failure -> {
                (activity as MainActivity).isLoading(false)
                // The redirect check below compares message text, so it fires only when
                // getFallbackMessage returns exactly the expired_session_error string.
                val fallbackMessage = getFallbackMessage(getError(it.error), resources)
                // An expired session sends the user back to the login screen once the dialog is confirmed
                val shouldRedirect = when (fallbackMessage) {
                    getString(R.string.expired_session_error) -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
                // Re-enabled so the user can try again after a failed redemption.
                binding.nextBtn.isEnabled = true
                val dialog =
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(fallbackMessage)
                        .setTitle(R.string.dialog_pt_alert)
                        .setCancelable(true)
                dialog.setPositiveButton(
                    R.string.dialog_pt_conclude
                ) { dialog, _ ->
                    if (shouldRedirect) {
                        val intent = Intent(requireContext(), AuthActivity::class.java)
                        intent.putExtra("notStartedFromLoginPreview", true)
                        startActivity(intent)
                        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        // finishAffinity closes this activity and those beneath it with the same
                        // affinity, so back cannot return to them; the null-safe calls do nothing
                        // once the fragment is detached.
                        activity?.finishAffinity()
                        activity?.finish()
                    }
                    dialog.dismiss()
                }.create().show()
            }

        }
    }
}
