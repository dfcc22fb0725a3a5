/*
 * Collects the city results for the sign-up address screen and turns each one into UI state. A
 * non-empty list is stored on the view model and then the city field is enabled. An empty list
 * goes to setupCityEmpty. A failure shows an alert, and in every case where something arrives the
 * progress bar is hidden.
 */
package com.nordalix.PanelApps.ui.auth.signup.address

import androidx.appcompat.app.AlertDialog

import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.databinding.FragmentSignUpAddressBinding
import com.nordalix.PanelApps.ui.auth.AuthActivity
import com.nordalix.PanelApps.util.getError

internal suspend fun SignUpAddressFragment.observeCities(binding: FragmentSignUpAddressBinding) {
    // collect suspends for as long as the flow emits, so this must run inside a launched
    // coroutine; a Success whose data is null matches no branch and leaves the progress bar as it
    // was.
    viewModel.cities.collect { result ->
        when (result) {
            is Result.Success -> result.data?.let {
                if (it.isEmpty()) {
                    setupCityEmpty()
                    (activity as AuthActivity).updateProgressBarVisibility(false)
                } else {
                    (activity as AuthActivity).updateProgressBarVisibility(false)
                    // The list is stored before the field is enabled, so it is already in place by
                    // the time the user can touch the city field.
                    viewModel.cityList = it
                    binding.city.isEnabled = true
                }
            }
            is Result.Failure -> {
                (activity as AuthActivity).updateProgressBarVisibility(false)
                // The "getCities" tag goes with the mapped error to getFallbackMessage; the city
                // field is left as it was, and the dialog can be dismissed by its button or by
                // cancelling.
                AlertDialog.Builder(requireContext())
                    .setMessage(getFallbackMessage(getError(result.error), resources, "getCities"))
                    .setTitle(R.string.dialog_pt_alert)
                    .setCancelable(true)
                    .setPositiveButton(R.string.dialog_pt_conclude) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }
}
