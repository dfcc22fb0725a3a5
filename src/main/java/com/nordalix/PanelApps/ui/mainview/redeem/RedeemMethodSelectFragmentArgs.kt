/*
 * Carries one required integer navigation argument under the key "redemption_code" and converts it
 * to and from a Bundle or a SavedStateHandle. Both from-methods throw IllegalArgumentException
 * when the key is absent, so every navigation to this screen must supply the argument.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedeemMethodSelectFragmentArgs(val redemptionCode: Int) : NavArgs {
    /**
     * Writes under the same key fromBundle reads, so fromBundle(args.toBundle()) yields an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("redemption_code", this.redemptionCode)
        return result
    }

    /**
     * Mirrors toBundle for SavedStateHandle, keeping the key that fromSavedStateHandle expects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("redemption_code", this.redemptionCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedeemMethodSelectFragmentArgs {
            bundle.classLoader = RedeemMethodSelectFragmentArgs::class.java.classLoader
            val __redemptionCode : Int
            // getInt alone would return 0 for a missing key, so presence is checked first and
            // absence becomes an exception.
            if (bundle.containsKey("redemption_code")) {
                __redemptionCode = bundle.getInt("redemption_code")
            } else {
                throw IllegalArgumentException("Required argument \"redemption_code\" is missing and does not have an android:defaultValue")
            }

            return RedeemMethodSelectFragmentArgs(__redemptionCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RedeemMethodSelectFragmentArgs {
            val __redemptionCode : Int?
            if (savedStateHandle.contains("redemption_code")) {
                __redemptionCode = savedStateHandle["redemption_code"]
                // A key that is present but holds null is rejected separately, since an Int
                // argument has no null form.
                if (__redemptionCode == null) {
                    throw IllegalArgumentException("Argument \"redemption_code\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"redemption_code\" is missing and does not have an android:defaultValue")
            }

            return RedeemMethodSelectFragmentArgs(__redemptionCode)
        }
    }
}
