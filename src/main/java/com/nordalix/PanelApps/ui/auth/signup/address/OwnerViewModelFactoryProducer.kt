/*
 * Chooses the factory for ViewModels held by a lazily resolved owner: the owner's default factory
 * when it offers one, otherwise the fragment's own default factory.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value forces the lazy owner on first use; a plain ViewModelStoreOwner casts to
        // null here.
        val factory = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // Prefer the owner's default factory, fall back to the fragment's
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
