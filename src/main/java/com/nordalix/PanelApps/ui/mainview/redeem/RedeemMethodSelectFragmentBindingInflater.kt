package com.nordalix.PanelApps.ui.mainview.redeem

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nordalix.PanelApps.databinding.FragmentRedeemMethodSelectBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity-3 reference to the binding's static inflate; the descriptor string must match that
 * method's JVM signature exactly.
 */
internal object RedeemMethodSelectFragmentBindingInflater : FunctionReferenceImpl(3, FragmentRedeemMethodSelectBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/nordalix/PanelApps/databinding/FragmentRedeemMethodSelectBinding;", 0), Function3<LayoutInflater, ViewGroup?, Boolean, FragmentRedeemMethodSelectBinding> {
    /**
     * Passes all three arguments through unchanged.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentRedeemMethodSelectBinding = FragmentRedeemMethodSelectBinding.inflate(p1, p2, p3)
}
