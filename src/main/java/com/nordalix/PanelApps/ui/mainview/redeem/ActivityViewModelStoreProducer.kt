/*
 * Yields the host activity's ViewModelStore, so view models kept there outlive any single fragment
 * of that activity.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
