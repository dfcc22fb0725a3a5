/*
 * Builds the NavDirections for the navigation actions that leave the login screen, each pairing an
 * action id with a Bundle of arguments. The class cannot be instantiated, so callers use the
 * companion factories. These return either argument-free ActionOnlyNavDirections or private data
 * classes whose arguments getter builds a new Bundle on each read. The Bundle keys must match the
 * argument names the navigation graph declares for each destination.
 */
package com.nordalix.PanelApps.ui.auth.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordalix.PanelApps.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToFaqGraph(
    val panelistId: String = "",
    val country: String = "",
    val insideApp: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_faq_graph

    /**
     * Keys are not always the property names: insideApp is stored as inside_app, so the
     * destination must read the snake_case key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("panelistId", this.panelistId)
        result.putString("country", this.country)
        result.putBoolean("inside_app", this.insideApp)
        return result
      }
  }

  private data class ActionLoginFragmentToRegulamentationFragment(
    val header: String,
    val termsOrPolicy: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_regulamentationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("header", this.header)
        result.putString("terms_or_policy", this.termsOrPolicy)
        return result
      }
  }

  companion object {
    public fun actionLoginFragmentToRecoveryPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_recoveryPasswordFragment)

    public fun actionLoginFragmentToAuthPreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_authPreviewFragment)

    /**
     * Defaults mirror the data class, so actionLoginFragmentToFaqGraph() sends empty panelistId
     * and country with insideApp true.
     */
    public fun actionLoginFragmentToFaqGraph(
      panelistId: String = "",
      country: String = "",
      insideApp: Boolean = true
    ): NavDirections = ActionLoginFragmentToFaqGraph(panelistId, country, insideApp)

    public fun actionLoginFragmentToRegulamentationFragment(header: String, termsOrPolicy: String):
        NavDirections = ActionLoginFragmentToRegulamentationFragment(header, termsOrPolicy)
  }
}
