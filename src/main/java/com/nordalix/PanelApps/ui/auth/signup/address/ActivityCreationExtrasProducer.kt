/*
 * Supplies CreationExtras for a ViewModel scoped to the hosting activity: a non-null result from
 * the caller's producer wins, otherwise the activity's defaults are used.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }

        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run only after attachment.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
