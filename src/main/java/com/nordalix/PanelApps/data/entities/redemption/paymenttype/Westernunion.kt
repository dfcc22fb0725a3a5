/*
 * Gson model holding a Western Union recipient's first and last name, both empty by default.
 */
package com.nordalix.PanelApps.data.entities.redemption.paymenttype

import com.google.gson.annotations.SerializedName

class Westernunion {
    @SerializedName("firstName")
    var firstName = ""

    @SerializedName("lastName")
    var lastName = ""
}
