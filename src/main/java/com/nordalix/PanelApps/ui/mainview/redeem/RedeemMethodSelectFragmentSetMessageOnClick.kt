/*
 * Navigates from the redeem method selection screen to the regulation screen, passing the title
 * and policy strings as arguments. findNavController requires the fragment to be hosted inside a
 * navigation host.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import androidx.navigation.fragment.findNavController

internal class RedeemMethodSelectFragmentSetMessageOnClick(private val fragment: RedeemMethodSelectFragment): Function2<String, String, Unit> {
    override fun invoke(title: String, policy: String) {
        fragment.findNavController()
            .navigate(
                RedeemMethodSelectFragmentDirections.actionRedeemMethodSelectFragmentToRegulamentationFragment3(
                    title,
                    policy
                )
            )
    }
}
