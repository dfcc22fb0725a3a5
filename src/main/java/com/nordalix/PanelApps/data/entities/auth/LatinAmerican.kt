/*
 * Holds city, state and street details mapped by Gson, mixing nullable ids with text fields that
 * start empty.
 */
package com.nordalix.PanelApps.data.entities.auth

import com.google.gson.annotations.SerializedName

class LatinAmerican {
    /**
     * The nullable fields stay null until a value is set, while the text fields start as empty
     * strings.
     */
    @SerializedName("cityId")
    var cityId: Int? = null

    @SerializedName("stateId")
    var stateId: Int? = null

    @SerializedName("street1")
    var streetOne: String? = null

    @SerializedName("cityText")
    var cityText = ""

    @SerializedName("stateText")
    var stateText = ""
}
