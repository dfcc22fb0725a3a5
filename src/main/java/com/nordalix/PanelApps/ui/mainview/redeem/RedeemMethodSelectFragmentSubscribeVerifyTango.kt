/*
 * Collects the view model's verifyTango flow into its collector, suspending while values keep
 * arriving.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

internal class RedeemMethodSelectFragmentSubscribeVerifyTango(private val fragment: RedeemMethodSelectFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.verifyTango.collect(RedeemMethodSelectFragmentVerifyTangoCollector(fragment))
    }
}
