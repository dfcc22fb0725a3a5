package com.nordalix.PanelApps.ui.mainview.redeem

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Hands back the host activity's default view model factory; requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
