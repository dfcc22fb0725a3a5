package com.nordalix.PanelApps.ui.settings.myaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.databinding.FragmentMyAccountBinding
import com.nordalix.PanelApps.ui.BaseFragment
import com.nordalix.PanelApps.ui.mainview.profile.ProfileViewModel
import com.nordalix.PanelApps.util.subscribeForStateStarted
import com.nordalix.PanelApps.util.createWithFactory
import kotlinx.coroutines.launch

/**
 * Shows the stored user's data the way the profile screen does.
 */
class MyAccountFragment : BaseFragment<FragmentMyAccountBinding>() {

    /**
     * Scoped to this fragment, so this is a separate ProfileViewModel from the profile screen's.
     */
    private val viewModel: ProfileViewModel by viewModels {
        createWithFactory {
            ProfileViewModel(AppApplication.instance.di.userRepo())
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyAccountBinding =
        FragmentMyAccountBinding::inflate

    override fun setup() {
        binding.backBtn.setOnClickListener { findNavController().popBackStack() }
        subscribeForStateStarted {
            launch {
                viewModel.user.collect {
                    // Other results and null data are skipped, so the fields keep their last text
                    // or the layout's defaults.
                    if (it is Result.Success) it.data?.let { userPanel ->
                        viewModel.userPanel = userPanel
                        updateUserInfo()
                    }
                }
            }
            // Started after the collector, which only listens once the view is started.
            viewModel.getUser()
        }
    }

    private fun updateUserInfo() {
        val user = viewModel.userPanel.panelist.user

        binding.nameInput.text = "${user.firstName} ${user.lastName}"
        binding.emailInput.text = user.email
        // Any other value, including an empty one, shows the "others" text.
        binding.genderInput.text = when (user.gender) {
            "male" -> getString(R.string.edittext_male)
            "female" -> getString(R.string.edittext_female)
            else -> getString(R.string.edittext_others)
        }
        binding.ageInput.text = user.age.toString()

        // Same address text as the profile: the non-empty parts joined, a period after the last.
        val parts = listOf(user.streetOne, user.cityText, user.stateText, user.country)
            .filter { it.isNotEmpty() }
        // With streetOne "", cityText "Recife", stateText "PE" and country "BR", the text is
        // "Recife, PE, BR.". When all parts are empty it stays "" rather than ".". The match on
        // "PR" is exact and case-sensitive. For "PR" both address views are hidden and their text
        // is not set.
        if (user.country != "PR") {
            binding.addressInput.text = if (parts.isEmpty()) "" else "${parts.joinToString()}."
        } else {
            binding.addressInput.visibility = View.GONE
            binding.addressInputTitle.visibility = View.GONE
        }
    }
}
