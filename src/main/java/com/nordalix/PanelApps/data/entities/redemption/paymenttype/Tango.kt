/*
 * Gson model carrying a Tango recipient's first name, last name and email, each defaulting to an
 * empty string.
 */
package com.nordalix.PanelApps.data.entities.redemption.paymenttype

import com.google.gson.annotations.SerializedName

class Tango {
    @SerializedName("firstName")
    var firstName = ""

    @SerializedName("lastName")
    var lastName = ""

    @SerializedName("tangoEmail")
    var tangoEmail = ""
}
