/*
 * Returns the fragment it was built with, so that fragment serves as the view model owner.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import androidx.fragment.app.Fragment

internal class ViewModelOwnerFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
