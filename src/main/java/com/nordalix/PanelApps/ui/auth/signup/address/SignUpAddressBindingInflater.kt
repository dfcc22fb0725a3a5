/*
 * Inflates the sign-up address layout into its generated view binding through a reusable function
 * object.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import android.view.LayoutInflater
import android.view.ViewGroup

import com.nordalix.PanelApps.databinding.FragmentSignUpAddressBinding

/**
 * Has the same inflater, parent and attach shape as the generated inflate, so it can be passed
 * wherever a binding factory is expected.
 */
internal object SignUpAddressBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpAddressBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean) =
        FragmentSignUpAddressBinding.inflate(inflater, viewGroup, attachToParent)
}
