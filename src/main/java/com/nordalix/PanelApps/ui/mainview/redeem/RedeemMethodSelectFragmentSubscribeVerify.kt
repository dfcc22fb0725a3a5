/*
 * Collects the view model's verify flow into a verify collector, suspending while values keep
 * arriving.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

internal class RedeemMethodSelectFragmentSubscribeVerify(private val fragment: RedeemMethodSelectFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.verify.collect(RedeemMethodSelectFragmentVerifyCollector(fragment))
    }
}
