/*
 * A Gson-mapped record of how long one package was used on a given date, with both date and time
 * kept as strings.
 */
package com.nordalix.PanelApps.data.entities.trackers

import com.google.gson.annotations.SerializedName

data class PanelistAppTime(
    @SerializedName("id")
    var id: String,

    @SerializedName("packageName")
    var packageName: String,

    @SerializedName("date")
    var date: String,

    @SerializedName("usedTime")
    var usedTime: String
)
