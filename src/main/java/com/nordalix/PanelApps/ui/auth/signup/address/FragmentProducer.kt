/*
 * Wraps a fixed fragment as a no-argument producer that returns that same instance on every call.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
