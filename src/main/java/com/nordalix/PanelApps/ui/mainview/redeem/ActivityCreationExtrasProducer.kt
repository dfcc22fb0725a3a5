/*
 * Supplies CreationExtras for a view model, using the given producer when one exists and otherwise
 * the host activity's default extras.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
