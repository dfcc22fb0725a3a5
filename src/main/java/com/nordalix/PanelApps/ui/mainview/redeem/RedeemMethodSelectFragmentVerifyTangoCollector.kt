/*
 * Handles each list emitted by verifyTango. Errors are cleared first. An empty list lets the
 * redeem go ahead, while a non-empty list re-enables the next button, stops loading and hands the
 * list to updateFields.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import com.nordalix.PanelApps.databinding.FragmentRedeemMethodSelectBinding
import com.nordalix.PanelApps.ui.mainview.MainActivity
import kotlinx.coroutines.flow.FlowCollector

internal class RedeemMethodSelectFragmentVerifyTangoCollector(private val fragment: RedeemMethodSelectFragment) :
    FlowCollector<ArrayList<String>> {
    override suspend fun emit(value: ArrayList<String>) {
        fragment.clearErrors()
        if (value.isEmpty()) {
            fragment.handleRedeem()
        } else {
            // The fragment's own binding is not visible here, so bind to its existing view
            FragmentRedeemMethodSelectBinding.bind(fragment.requireView()).nextBtn.isEnabled = true
            (fragment.activity as MainActivity).isLoading(false)

            // Unlike the verify collector, no single message is set here: an empty message and
            // false are passed, and the list goes in as the third argument.
            fragment.updateFields(
                "",
                false,
                value
            )
        }
    }
}
