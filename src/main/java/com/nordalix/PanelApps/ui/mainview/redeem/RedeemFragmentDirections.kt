/*
 * Builds argument-free navigation actions from the redeem screen to the home, redeem method and
 * profile destinations, and each call returns a new ActionOnlyNavDirections holding only the
 * action id.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordalix.PanelApps.R

class RedeemFragmentDirections private constructor() {
  companion object {
    fun actionRedeemFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redeemFragment_to_homeFragment)

    fun actionRedeemFragmentToRedeemMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redeemFragment_to_redeemMethodFragment)

    fun actionRedeemFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redeemFragment_to_profileFragment)
  }
}
