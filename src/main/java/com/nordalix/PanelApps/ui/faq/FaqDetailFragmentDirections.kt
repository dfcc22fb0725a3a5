/*
 * Builds the navigation actions that leave the FAQ detail screen. Each factory wraps a single
 * action id in ActionOnlyNavDirections, so the target receives an empty argument bundle.
 */
package com.nordalix.PanelApps.ui.faq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordalix.PanelApps.R

class FaqDetailFragmentDirections private constructor() {
  companion object {
    fun actionFaqDetailFragmentToTicketViewFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_faqDetailFragment_to_ticketViewFragment2)

    fun actionFaqDetailFragmentToProfileGuidePtsFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_faqDetailFragment_to_profileGuidePtsFragment2)
  }
}
