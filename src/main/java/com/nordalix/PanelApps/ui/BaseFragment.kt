package com.nordalix.PanelApps.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * binding is usable only between onCreateView and onDestroyView. Outside that window _binding is
 * null and reading binding throws.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    val binding: VB get() = _binding!!

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    // Runs once the view exists, so collectors can follow the view's lifecycle
    abstract fun setup()

    open fun cleanUp() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated unattached because the fragment manager adds the returned view to the container
        // itself.
        _binding = getBindingInflater()(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // cleanUp runs while the binding is still set, so it can still reach the views.
        cleanUp()
        _binding = null
        super.onDestroyView()
    }
}
