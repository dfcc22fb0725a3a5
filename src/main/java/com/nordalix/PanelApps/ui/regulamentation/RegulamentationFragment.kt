package com.nordalix.PanelApps.ui.regulamentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.nordalix.PanelApps.databinding.FragmentRegulamentationBinding
import com.nordalix.PanelApps.ui.BaseFragment

/**
 * Shows a policy or the terms of use: the title as the header and the text below it. Reached from
 * the auth, settings and main graphs with the same two arguments.
 */
class RegulamentationFragment : BaseFragment<FragmentRegulamentationBinding>() {

    /**
     * Read on first use in setup. A missing or null argument throws IllegalArgumentException
     * there.
     */
    private val args: RegulamentationFragmentArgs by navArgs()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegulamentationBinding =
        FragmentRegulamentationBinding::inflate

    override fun setup() {
        binding.regulamentationTitle.text = args.header
        binding.regulamentationText.text = args.termsOrPolicy
        // Pops only this screen, back to whichever screen of the three graphs opened it.
        binding.backBtn.setOnClickListener { findNavController().popBackStack() }
    }
}
