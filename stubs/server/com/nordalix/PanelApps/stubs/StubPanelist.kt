// Backend stand-in for tests and the start run (not the real server): one panelist as the
// stand-in keeps it in memory. BackendStub answers every call from these fields.
package com.nordalix.PanelApps.stubs

import com.nordalix.PanelApps.data.entities.redemption.RedemptionSend
import com.nordalix.PanelApps.data.entities.permission.AppPermissions
import com.nordalix.PanelApps.data.entities.remoteObjects.Incentive
import com.nordalix.PanelApps.data.entities.user.SurveyLogs
import com.nordalix.PanelApps.data.entities.user.Surveys
import java.util.UUID

class StubPanelist(val id: Int, var email: String, var password: String) {
    // Sent raw in the Authorization header; change it to make the session expire (401).
    var token: String = UUID.randomUUID().toString()
    var refreshToken: String = UUID.randomUUID().toString()

    var firstName = ""
    var lastName = ""
    var dob = ""                // yyyy-MM-dd
    var gender = ""
    var country = ""
    var locale = ""
    var stateId = 0
    var cityId = 0
    var stateText = ""
    var cityText = ""
    var street = ""
    var zipcode = ""

    var points = 0              // activeIncentive
    var lifetimePoints = 0      // lifetimeIncentive
    // As sent at sign-up; subscribe sets 1, unsubscribe 2 (the settings screen reads 2 as "not subscribed").
    var subscribeLevel = 2
    val subscribed: Boolean get() = subscribeLevel != 2
    var permissions = AppPermissions()
    var appInstalled = false
    var passwordResets = 0

    var surveys: MutableList<Surveys> = mutableListOf()
    var surveyLogs: MutableList<SurveyLogs> = mutableListOf()
    val incentives: MutableList<Incentive> = mutableListOf()
    val redemptions: MutableList<RedemptionSend> = mutableListOf()
}
