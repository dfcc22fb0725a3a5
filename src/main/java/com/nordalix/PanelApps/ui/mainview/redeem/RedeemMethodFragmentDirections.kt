/*
 * Builds the navigation action from the redeem method screen to the method select screen, carrying
 * the redemption code as an Int argument.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import android.os.Bundle
import androidx.navigation.NavDirections
import com.nordalix.PanelApps.R

class RedeemMethodFragmentDirections private constructor() {
  private data class ActionRedeemMethodFragmentToRedeemMethodSelectFragment(
      val redemptionCode: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_redeemMethodFragment_to_redeemMethodSelectFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination must read the same "redemption_code" key, and a new Bundle is
        // built on each access.
        result.putInt("redemption_code", this.redemptionCode)
        return result
      }
  }

  companion object {
    fun actionRedeemMethodFragmentToRedeemMethodSelectFragment(redemptionCode: Int): NavDirections =
        ActionRedeemMethodFragmentToRedeemMethodSelectFragment(redemptionCode)
  }
}
