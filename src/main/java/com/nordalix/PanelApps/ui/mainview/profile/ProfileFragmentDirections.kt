/*
 * Builds the navigation actions that lead out of the profile screen. Each factory wraps one action
 * id in an ActionOnlyNavDirections, which carries no arguments, for a NavController to follow.
 */
package com.nordalix.PanelApps.ui.mainview.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.nordalix.PanelApps.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionProfileFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_homeFragment)

        fun actionProfileFragmentToRedeemFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_redeemFragment)

        fun actionProfileFragmentToProfileGuidePtsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_profileGuidePtsFragment)
    }
}
