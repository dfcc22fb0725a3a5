/*
 * Maps snake_case JSON keys onto camelCase properties; every parameter has a default.
 */
package com.nordalix.PanelApps.data.entities.daily

import com.google.gson.annotations.SerializedName

data class DataDetails(
    @SerializedName("panelist_id")
    var panelistId: String = "",
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("last_update")
    var lastUpdate: String = "",
    @SerializedName("server_datetime")
    var serverDate: String = ""
)
