/*
 * Gson-mapped response holding a locale, a message and a list of countries, which starts empty.
 */
package com.nordalix.PanelApps.data.entities.auth

import com.google.gson.annotations.SerializedName

class Countries {

    @SerializedName("locale")
    var locale = ""

    @SerializedName("countries")
    var countries: List<Country> = listOf()

    @SerializedName("message")
    var message = ""

}
