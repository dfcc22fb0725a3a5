/*
 * Gson model of the panelist payload: profile, surveys, completed-survey logs, redemption
 * providers, experience and avatar rules, and app permissions. Four private minimums read from the
 * JSON act only as fallbacks. The public getters recompute each minimum from redemptionProviders
 * on every call, so replacing that list changes their results.
 */
package com.nordalix.PanelApps.data.entities.user

import com.google.gson.annotations.SerializedName
import com.nordalix.PanelApps.data.entities.permission.AppPermissions
import com.nordalix.PanelApps.data.entities.redemption.RedemptionProvider

class Panelist {

    @SerializedName("minimalGiftThreshold")
    private var minimalGiftThreshold: Int = 0

    @SerializedName("minimalMoneyThreshold")
    private var minimalMoneyThreshold: Int = 0

    @SerializedName("minimalMoneyToRedeem")
    private var minimalMoneyToRedeem: Int = 0

    /**
     * This field is bound to the minimalThreshold key under another name because the
     * minimalThreshold property below is computed and has no backing field for Gson to fill.
     */
    @SerializedName("minimalThreshold")
    private var minimalThresholdValue: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("user_hash")
    var userHash: String = ""

    @SerializedName("redemption_providers")
    var redemptionProviders: List<RedemptionProvider> = emptyList()

    @SerializedName("redemptions")
    var redemptions: List<Any> = emptyList()

    @SerializedName("surveys")
    var surveys: List<Surveys> = emptyList()

    @SerializedName("completed_survey_logs")
    var completedSurveyLogs: List<SurveyLogs> = emptyList()

    @SerializedName("user")
    var user: User = User()

    @SerializedName("exp_rules")
    var expRules: ExpRules = ExpRules()

    @SerializedName("avatar_rules")
    var avatarRules: List<Int> = emptyList()

    @SerializedName("app_permissions")
    var appPermissions: AppPermissions = AppPermissions()

    // The minimums below come from the redemption providers; the serialized values are only used when none match.
    fun getMinimalGiftThreshold(): Int =
        redemptionProviders.filter { it.isGiftCard }.minByOrNull { it.threshold }?.threshold ?: minimalGiftThreshold

    /**
     * Non-gift providers with thresholds 1000 and 500 give 500. If every provider is a gift card,
     * the serialized minimalMoneyThreshold is returned.
     */
    fun getMinimalMoneyThreshold(): Int =
        redemptionProviders.filter { !it.isGiftCard }.minByOrNull { it.threshold }?.threshold ?: minimalMoneyThreshold

    /**
     * Picks the non-gift provider with the smallest value and returns that value, whatever its
     * threshold.
     */
    fun getMinimalMoneyToRedeem(): Int =
        redemptionProviders.filter { !it.isGiftCard }.minByOrNull { it.value }?.value ?: minimalMoneyToRedeem

    /**
     * Ignores isGiftCard, so a gift threshold of 200 and a money threshold of 500 give 200.
     */
    val minimalThreshold: Int get() =
        redemptionProviders.minByOrNull { it.threshold }?.threshold ?: minimalThresholdValue
}
