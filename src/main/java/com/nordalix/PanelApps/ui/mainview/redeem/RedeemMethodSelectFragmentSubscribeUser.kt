/*
 * Collects the view model's user flow into a user collector, suspending while it keeps emitting.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

internal class RedeemMethodSelectFragmentSubscribeUser(private val fragment: RedeemMethodSelectFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.user.collect(RedeemMethodSelectFragmentUserCollector(fragment))
    }
}
