/*
 * Holds address and background fields mapped by Gson, with numeric fields starting at zero and
 * text fields starting empty.
 */
package com.nordalix.PanelApps.data.entities.auth

import com.google.gson.annotations.SerializedName

class American {
    @SerializedName("culturalId")
    var culturalId = 0

    @SerializedName("languageHome")
    var languageHome = 0

    @SerializedName("mediaHabits")
    var mediaHabits = 0

    @SerializedName("stateId")
    var stateId = 0

    @SerializedName("yearsUsa")
    var yearsUsa = 0

    @SerializedName("zipcode")
    var zipcode = 0

    /**
     * The Kotlin name differs from the JSON key, so the annotation keeps street1 on the wire.
     */
    @SerializedName("street1")
    var streetOne = ""

    @SerializedName("cityText")
    var cityText = ""
}
