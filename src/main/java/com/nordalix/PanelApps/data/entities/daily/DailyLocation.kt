/*
 * Gson model for one coordinate record linked to a daily through idDaily.
 */
package com.nordalix.PanelApps.data.entities.daily

import com.google.gson.annotations.SerializedName

class DailyLocation {
    @SerializedName("id")
    var id: String = ""
    @SerializedName("idDaily")
    var idDaily: String = ""
    /**
     * Longitude and latitude stay as strings and must be parsed before any numeric use.
     */
    @SerializedName("longitude")
    var longitude: String = ""
    @SerializedName("latitude")
    var latitude: String = ""
}
