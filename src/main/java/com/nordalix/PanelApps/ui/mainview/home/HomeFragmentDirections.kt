/*
 * Builds the navigation actions that leave the home screen. Two destinations take no arguments,
 * and the web view destination takes seven survey values packed into a Bundle. Callers use only
 * the companion factory functions, since the constructor is private.
 */
package com.nordalix.PanelApps.ui.mainview.home

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.nordalix.PanelApps.R

class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two actions built from equal values compare equal.
   */
  private data class ActionHomeFragmentToWebViewFragment(
    val id: String,
    val url: String,
    val surveyId: Int,
    val surveyPoints: String,
    val hasBonus: Boolean,
    val complete: Int,
    val screened: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_webViewFragment

    /**
     * Each read builds a fresh Bundle, and some keys differ from the property names (surveyId is
     * stored as "survey_id"), so any code reading the Bundle must use these keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("url", this.url)
        result.putInt("survey_id", this.surveyId)
        result.putString("survey_points", this.surveyPoints)
        result.putBoolean("has_bonus", this.hasBonus)
        result.putInt("complete", this.complete)
        result.putInt("screened", this.screened)
        return result
      }
  }

  companion object {
    public fun actionHomeFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_profileFragment)

    public fun actionHomeFragmentToRedeemFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_redeemFragment)

    public
        /**
         * The return type is NavDirections, which keeps the private action class hidden from
         * callers.
         */
        fun actionHomeFragmentToWebViewFragment(
            id: String,
            url: String,
            surveyId: Int,
            surveyPoints: String,
            hasBonus: Boolean,
            complete: Int,
            screened: Int
        ): NavDirections = ActionHomeFragmentToWebViewFragment(id, url, surveyId, surveyPoints,
            hasBonus, complete, screened)
  }
}
