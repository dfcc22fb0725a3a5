/*
 * Handles a verification result for the redeem screen. Every emission first clears earlier errors.
 * A success proceeds to the redeem step. A failure re-enables the next button, stops loading and
 * shows an email error on the fields.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.databinding.FragmentRedeemMethodSelectBinding
import com.nordalix.PanelApps.ui.mainview.MainActivity
import kotlinx.coroutines.flow.FlowCollector

internal class RedeemMethodSelectFragmentVerifyCollector(private val fragment: RedeemMethodSelectFragment) :
    FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        fragment.clearErrors()
        if (value is Result.Success) {
            fragment.handleRedeem()
        } else if (value is Result.Failure) {
            // The fragment's own binding is not visible here, so bind to its existing view
            FragmentRedeemMethodSelectBinding.bind(fragment.requireView()).nextBtn.isEnabled = true
            (fragment.activity as MainActivity).isLoading(false)
            fragment.updateFields(
                if (value.error?.message == "diff_emails") {
                    fragment.resources.getString(R.string.dialog_pt_type_valid_email)
                } else {
                    fragment.resources.getString(R.string.validation_email_invalid)
                },
                true
            )
        }
    }
}
