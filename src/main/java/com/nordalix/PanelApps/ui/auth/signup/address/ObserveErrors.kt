package com.nordalix.PanelApps.ui.auth.signup.address

import com.nordalix.PanelApps.databinding.FragmentSignUpAddressBinding
import com.nordalix.PanelApps.ui.auth.AuthActivity

internal suspend fun SignUpAddressFragment.observeErrors(binding: FragmentSignUpAddressBinding) {
    viewModel.errors.collect { errors ->
        clearErrors()
        handleErrors(errors)
        // Re-enabled after errors so the user can retry; while the account is created it stays
        // off until the result.
        binding.nextBtn.isEnabled = errors.isNotEmpty()
        // No errors means validation passed, so registration starts.
        if (errors.isEmpty()) {
            (activity as AuthActivity).updateProgressBarVisibility(true)
            handleRegister()
        }
    }
}
