/*
 * Builds the navigation directions for leaving the general settings screen. The companion
 * functions are the only public entry points. Each call returns a new NavDirections object: a bare
 * action id for the account screen, or a private data class whose arguments getter packs its
 * fields into a Bundle.
 */
package com.nordalix.PanelApps.ui.settings.general

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordalix.PanelApps.R

class GeneralSettingsFragmentDirections private constructor() {
  /**
   * insideApp defaults to true both here and in the matching factory, so callers can leave it out.
   */
  private data class ActionGeneralSettingsFragmentToFaqGraph(
    public val panelistId: String,
    public val country: String,
    public val insideApp: Boolean = true
  ) : NavDirections {
    override public val actionId: Int = R.id.action_generalSettingsFragment_to_faq_graph

    /**
     * A new Bundle is built on every read. The keys must match the destination's argument names,
     * which is why insideApp is stored under "inside_app".
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("panelistId", this.panelistId)
        result.putString("country", this.country)
        result.putBoolean("inside_app", this.insideApp)
        return result
      }
  }

  private data class ActionGeneralSettingsFragmentToRegulamentationFragment2(
    public val header: String,
    public val termsOrPolicy: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_generalSettingsFragment_to_regulamentationFragment2

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("header", this.header)
        // This key is also snake_case while the property is camelCase, so renaming either side
        // alone breaks the argument lookup.
        result.putString("terms_or_policy", this.termsOrPolicy)
        return result
      }
  }

  public companion object {
    /**
     * The account screen takes no arguments, so ActionOnlyNavDirections carries only the action
     * id.
     */
    public fun actionGeneralSettingsFragmentToMyAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_myAccountFragment)

    public fun actionGeneralSettingsFragmentToFaqGraph(
      panelistId: String,
      country: String,
      insideApp: Boolean = true
    ): NavDirections = ActionGeneralSettingsFragmentToFaqGraph(panelistId, country, insideApp)

    public fun actionGeneralSettingsFragmentToRegulamentationFragment2(header: String, termsOrPolicy: String): NavDirections =
        ActionGeneralSettingsFragmentToRegulamentationFragment2(header, termsOrPolicy)
  }
}
