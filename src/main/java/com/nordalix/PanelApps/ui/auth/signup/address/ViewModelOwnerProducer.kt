/*
 * Delegates to another owner producer, calling it afresh on each invoke and returning whatever
 * owner it gives back.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
