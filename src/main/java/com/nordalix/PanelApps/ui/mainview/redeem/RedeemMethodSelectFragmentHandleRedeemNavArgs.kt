/*
 * Returns the fragment's arguments Bundle on each call, and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import android.os.Bundle
import androidx.fragment.app.Fragment

class RedeemMethodSelectFragmentHandleRedeemNavArgs(private val fragment: Fragment): Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
