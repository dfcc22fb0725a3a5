/*
 * Gson model of the user object nested in Panelist, carrying identity, contact, location, language
 * and incentive data as received. Keys missing from the JSON keep the Kotlin defaults of 0, false
 * or an empty string, and nothing here converts or validates the values.
 */
package com.nordalix.PanelApps.data.entities.user

import com.google.gson.annotations.SerializedName

class User {

    @SerializedName("activeIncentive")
    var activeIncentive: Int = 0

    @SerializedName("age")
    var age: Int = 0

    @SerializedName("appInstalled")
    var appInstalled: Int = 0

    @SerializedName("cityID")
    var cityID: Int = 0

    /**
     * hasBonus is the only Boolean field; every other numeric field in this class is an Int.
     */
    @SerializedName("hasBonus")
    var hasBonus: Boolean = false

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("lifetimeIncentive")
    var lifetimeIncentive: Int = 0

    @SerializedName("registrationComplete")
    var registrationComplete: Int = 0

    @SerializedName("state")
    var state: Int = 0

    @SerializedName("subscribeLevel")
    var subscribeLevel: Int = 0

    @SerializedName("browser")
    var browser: String = ""

    @SerializedName("country")
    var country: String = ""

    @SerializedName("defaultLanguage")
    var defaultLanguage: String = ""

    @SerializedName("device")
    var device: String = ""

    /**
     * Kept as the raw string, with no reordering of its parts, unlike SurveyLogs.completedOn.
     */
    @SerializedName("dob")
    var dob: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("firstName")
    var firstName: String = ""

    @SerializedName("gender")
    var gender: String = ""

    @SerializedName("joinDate")
    var joinDate: String = ""

    @SerializedName("languageBrowser")
    var languageBrowser: String = ""

    @SerializedName("lastName")
    var lastName: String = ""

    @SerializedName("panelId")
    var panelId: String = ""

    /**
     * The JSON key street1 maps onto streetOne; the annotation, not the property name, decides the
     * binding.
     */
    @SerializedName("street1")
    var streetOne: String = ""

    @SerializedName("zipcode")
    var zipcode: String = ""

    @SerializedName("cityText")
    var cityText: String = ""

    @SerializedName("stateText")
    var stateText: String = ""
}
