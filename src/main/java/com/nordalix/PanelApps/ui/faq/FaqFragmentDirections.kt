/*
 * Builds the navigation requests for the two actions that leave the FAQ screen. Callers get them
 * only from the companion factories, because the constructor is private. The detail action carries
 * two strings as arguments, and the ticket action carries none.
 */
package com.nordalix.PanelApps.ui.faq

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordalix.PanelApps.R

class FaqFragmentDirections private constructor() {
  private data class ActionFaqFragmentToFaqDetailFragment(
    public val question: String,
    public val imageFaq: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_faqFragment_to_faqDetailFragment

    /**
     * Builds a new Bundle on each read, keyed "question" and "imageFaq", so the receiving side
     * must read back these exact keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("question", this.question)
        result.putString("imageFaq", this.imageFaq)
        return result
      }
  }

  public companion object {
    public fun actionFaqFragmentToFaqDetailFragment(question: String, imageFaq: String):
        NavDirections = ActionFaqFragmentToFaqDetailFragment(question, imageFaq)

    public fun actionFaqFragmentToTicketViewFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_faqFragment_to_ticketViewFragment2)
  }
}
