/*
 * Wraps the generated binding's static inflate as a three-argument function object, so code that
 * expects a (LayoutInflater, ViewGroup?, Boolean) -> binding function can build this screen's view
 * binding.
 */
package com.nordalix.PanelApps.ui.mainview.redeem

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nordalix.PanelApps.databinding.FragmentRedeemMethodSelectBinding

/**
 * Arity-3 function over the binding's static inflate.
 */
internal object RedeemMethodSelectFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRedeemMethodSelectBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentRedeemMethodSelectBinding = FragmentRedeemMethodSelectBinding.inflate(inflater, parent, attachToParent)
}
