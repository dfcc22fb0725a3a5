/*
 * Provides the fragment's arguments Bundle, throwing IllegalStateException when arguments are null
 * instead of returning an empty bundle.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import android.os.Bundle
import androidx.fragment.app.Fragment

class UpdatePointsListNavArgsProducer(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
