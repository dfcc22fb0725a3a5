package com.nordalix.PanelApps.data.entities.auth

import com.google.gson.annotations.SerializedName

/**
 * The sign-up sends oldCityId as the city id.
 */
class City {
    @SerializedName("oldCityId")
    var oldCityId: Int? = null

    @SerializedName("name")
    var name = ""
}
