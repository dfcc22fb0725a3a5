/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept in it outlive the fragment and
 * are shared across that activity.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
