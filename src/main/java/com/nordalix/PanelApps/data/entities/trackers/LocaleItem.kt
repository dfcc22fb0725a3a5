/*
 * A Gson-mapped single position fix: latitude and longitude as doubles, with an optional time
 * string.
 */
package com.nordalix.PanelApps.data.entities.trackers

import com.google.gson.annotations.SerializedName

class LocaleItem {
    @SerializedName("lati")
    var lati: Double = 0.0

    @SerializedName("longi")
    var longi: Double = 0.0

    /**
     * Stays null until it is set.
     */
    @SerializedName("time")
    var time: String? = null

}
