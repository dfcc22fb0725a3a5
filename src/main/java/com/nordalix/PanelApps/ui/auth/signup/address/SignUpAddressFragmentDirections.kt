/*
 * Builds the navigation action from the sign-up address screen to the sign-up questions screen;
 * the action carries no arguments.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.nordalix.PanelApps.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class SignUpAddressFragmentDirections private constructor() {
    companion object {
        fun actionSignUpAddressFragmentToSignUpQuestionsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_signUpAddressFragment_to_signUpQuestionsFragment)
        }
    }
}
