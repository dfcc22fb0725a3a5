/*
 * Forwards every call to the wrapped owner producer, adding no caching or checks of its own.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
