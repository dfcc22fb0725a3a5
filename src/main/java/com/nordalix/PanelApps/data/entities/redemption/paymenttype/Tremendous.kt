/*
 * Gson model of a Tremendous recipient's name and email, all empty by default.
 */
package com.nordalix.PanelApps.data.entities.redemption.paymenttype

import com.google.gson.annotations.SerializedName

class Tremendous {
    @SerializedName("firstName")
    var firstName = ""

    @SerializedName("lastName")
    var lastName = ""

    /**
     * The Kotlin property is email, but the JSON key stays tremendousEmail.
     */
    @SerializedName("tremendousEmail")
    var email = ""
}
