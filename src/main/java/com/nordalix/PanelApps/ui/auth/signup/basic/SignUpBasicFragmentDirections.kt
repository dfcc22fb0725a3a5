/*
 * Gives the argument-free navigation action from the basic sign-up step to the address step; the
 * class cannot be instantiated.
 */
package com.nordalix.PanelApps.ui.auth.signup.basic

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordalix.PanelApps.R

class SignUpBasicFragmentDirections private constructor() {
    companion object {
        fun actionSignUpBasicFragmentToSignUpAddressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpBasicFragment_to_signUpAddressFragment)
    }
}
