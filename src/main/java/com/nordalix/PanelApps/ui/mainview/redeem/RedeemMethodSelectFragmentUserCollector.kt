/*
 * Reacts to user results for the redeem screen. A success with data stores the user on the
 * fragment and refreshes its points list and UI. A failure stops the loading indicator and shows a
 * cancelable alert whose confirm button starts AuthActivity and closes the current activity's
 * task.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import android.content.Intent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.ui.mainview.MainActivity
import kotlinx.coroutines.flow.FlowCollector

internal class RedeemMethodSelectFragmentUserCollector(private val fragment: RedeemMethodSelectFragment) :
    FlowCollector<Result<UserPanel>> {
    override suspend fun emit(value: Result<UserPanel>) {
        if (value is Result.Success) {
            value.data.let {
                // A success carrying null data is ignored, so the screen keeps whatever state it
                // already shows.
                if (it != null) {
                    fragment.userPanel = it
                    fragment.updatePointsList(it)
                    fragment.setupUI(it)
                }
            }
        } else if (value is Result.Failure) {
            (fragment.activity as MainActivity).isLoading(false)
            val errorMessage = fragment.resources.getString(R.string.generic_error)
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setMessage(errorMessage)
                .setTitle(R.string.dialog_pt_alert)
                .setCancelable(true)
                .setPositiveButton(R.string.dialog_pt_conclude) { dialog, _ ->
                    dialog.dismiss()
                    Intent(
                        fragment.requireContext(), AuthActivity::class.java
                    ).also {
                        it.putExtra("notStartedFromLoginPreview", true)
                        fragment.startActivity(it)
                        fragment.activity?.overridePendingTransition(
                            R.anim.fade_in,
                            R.anim.fade_out
                        )
                        // finishAffinity closes this activity and those below it in the task with
                        // the same affinity, so back navigation cannot return to the main view.
                        fragment.activity?.finishAffinity()
                        fragment.activity?.finish()
                    }
                }
                .create()
                .show()
        }
    }

}
