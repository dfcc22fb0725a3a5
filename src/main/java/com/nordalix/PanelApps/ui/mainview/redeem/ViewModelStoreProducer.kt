/*
 * Returns the store of the lazily resolved owner; the first call forces the Lazy and later calls
 * reuse that owner.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
