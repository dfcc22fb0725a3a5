/*
 * Builds the navigation action from the redeem method screen to the regulamentation screen,
 * carrying a header and a terms-or-policy string. The outer constructor and the action type are
 * both private, so callers can get the action only through the companion factory.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import android.os.Bundle
import androidx.navigation.NavDirections
import com.nordalix.PanelApps.R

class RedeemMethodSelectFragmentDirections private constructor() {

    companion object {
        fun actionRedeemMethodSelectFragmentToRegulamentationFragment3(header: String, termsOrPolicy: String): NavDirections = ActionRedeemMethodSelectFragmentToRegulamentationFragment3(
            header, termsOrPolicy)
    }

    private data class ActionRedeemMethodSelectFragmentToRegulamentationFragment3(val header: String,
            val termsOrPolicy: String) : NavDirections {
        override val actionId: Int
            get() = R.id.action_redeemMethodSelectFragment_to_regulamentationFragment3

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("header", header)
                // The key is snake_case while the property is camelCase, so whoever reads the
                // bundle has to use this key, not the property name.
                bundle.putString("terms_or_policy", termsOrPolicy)
                return bundle
            }
    }
}
