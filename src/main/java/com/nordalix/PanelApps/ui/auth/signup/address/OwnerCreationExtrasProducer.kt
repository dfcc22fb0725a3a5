package com.nordalix.PanelApps.ui.auth.signup.address

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras?> {
    /**
     * Order: caller-supplied extras, then the owner's default extras, then Empty.
     */
    override fun invoke(): CreationExtras {
        var extras: CreationExtras?
        val producer: Function0<CreationExtras?>? = extrasProducer
        if (producer != null) {
            extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }

        val owner: ViewModelStoreOwner = ownerDelegate.value
        val factory: HasDefaultViewModelProviderFactory? =
            if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factory != null) {
            extras = factory.defaultViewModelCreationExtras
            return extras
        }

        // Owners without a default factory get empty extras instead of null, keeping the result
        // non-null.
        return CreationExtras.Empty
    }
}
