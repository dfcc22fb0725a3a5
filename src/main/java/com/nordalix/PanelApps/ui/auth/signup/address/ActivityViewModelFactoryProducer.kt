/*
 * Hands back the hosting activity's default ViewModelProvider.Factory, so ViewModels requested
 * through it are built as the activity would build them.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not yet attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
