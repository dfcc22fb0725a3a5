/*
 * Builds navigation directions out of the auth preview screen. Companion factories return either a
 * plain action with no arguments or a private data class that pairs an action id with a Bundle.
 * That Bundle is rebuilt each time arguments is read. Destinations receive their values under the
 * string keys written here.
 */
package com.nordalix.PanelApps.ui.auth.preview

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.nordalix.PanelApps.R

/**
 * The private constructor means this class is used only through its companion factories.
 */
class AuthPreviewFragmentDirections private constructor() {
  companion object {
    fun actionAuthPreviewFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authPreviewFragment_to_loginFragment)

    fun actionAuthPreviewFragmentToSignUpBasicFragment(email: String): NavDirections =
        ActionAuthPreviewFragmentToSignUpBasicFragment(email)

    /**
     * These defaults match the FAQ action class's own, so a call with no arguments passes an empty
     * panelistId and country and insideApp true.
     */
    fun actionAuthPreviewFragmentToFaqGraph(
        panelistId: String = "",
        country: String = "",
        insideApp: Boolean = true
    ): NavDirections = ActionAuthPreviewFragmentToFaqGraph(panelistId, country, insideApp)

    fun actionAuthPreviewFragmentToRegulamentationFragment(header: String, termsOrPolicy: String):
        NavDirections =
        ActionAuthPreviewFragmentToRegulamentationFragment(header, termsOrPolicy)
  }

  /**
   * Being a data class, two directions carrying the same email compare equal.
   */
  private data class ActionAuthPreviewFragmentToSignUpBasicFragment(
    val email: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_authPreviewFragment_to_signUpBasicFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("email", email)
        return result
      }
  }

  private data class ActionAuthPreviewFragmentToFaqGraph(
    val panelistId: String = "",
    val country: String = "",
    val insideApp: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.action_authPreviewFragment_to_faq_graph

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("panelistId", this.panelistId)
        result.putString("country", this.country)
        // The Boolean goes under the snake_case key inside_app, unlike the camelCase keys written
        // beside it.
        result.putBoolean("inside_app", this.insideApp)
        return result
      }
  }

  private data class ActionAuthPreviewFragmentToRegulamentationFragment(
    val header: String,
    val termsOrPolicy: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_authPreviewFragment_to_regulamentationFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("header", this.header)
        result.putString("terms_or_policy", this.termsOrPolicy)
        return result
      }
  }
}
