/*
 * Chooses the view model factory from the lazily resolved owner when it offers a default one,
 * otherwise from the fragment itself.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * An owner lacking HasDefaultViewModelProviderFactory makes the safe cast yield null, so the
     * fragment's factory is used instead of failing.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
