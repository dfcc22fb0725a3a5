package com.nordalix.PanelApps.data.entities.auth

import com.google.gson.annotations.SerializedName

/**
 * geo/cities answers a State carrying its cities; an absent key leaves them empty.
 */
class State {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name = ""

    @SerializedName("cities")
    var cities: List<City> = listOf()
}
