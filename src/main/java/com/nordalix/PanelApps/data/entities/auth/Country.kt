/*
 * Describes one country read through Gson with its id, code, locale and name, and its states,
 * which start as an empty list.
 */
package com.nordalix.PanelApps.data.entities.auth

import com.google.gson.annotations.SerializedName

class Country {

    @SerializedName("id")
    var id = 0

    @SerializedName("code")
    var code = ""

    @SerializedName("locale")
    var locale = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("states")
    var states: List<State> = listOf()

}
