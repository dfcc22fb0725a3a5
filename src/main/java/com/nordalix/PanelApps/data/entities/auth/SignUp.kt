package com.nordalix.PanelApps.data.entities.auth

import com.google.gson.annotations.SerializedName

/**
 * Sign-up body, filled step by step by the sign-up screens; only one of latinAmerican and
 * american is set, the other stays null and is left out of the JSON.
 */
class SignUp {
    @SerializedName("email")
    var email = ""

    @SerializedName("firstName")
    var firstName = ""

    @SerializedName("lastName")
    var lastName = ""

    @SerializedName("dob")
    var dob = ""

    @SerializedName("gender")
    var gender = ""

    @SerializedName("locale")
    var locale = ""

    @SerializedName("country")
    var country = ""

    @SerializedName("us")
    var us = false

    @SerializedName("password")
    var password = ""

    @SerializedName("platform")
    var platform = Platform()

    @SerializedName("recruitment")
    var recruitment = Recruitment()

    @SerializedName("latinAmerican")
    var latinAmerican: LatinAmerican? = null

    @SerializedName("american")
    var american: American? = null

    fun isUS(): Boolean = us
}
