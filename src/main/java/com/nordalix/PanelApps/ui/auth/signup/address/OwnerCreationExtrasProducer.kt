/*
 * Resolves CreationExtras for a ViewModel held by a lazily resolved ViewModelStoreOwner, trying
 * three sources in order: the caller's producer, the owner's defaults, then an empty set.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }

        // Reading value forces the lazy owner here; an owner without a default factory casts to
        // null and falls through to Empty.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }

        return CreationExtras.Empty
    }
}
