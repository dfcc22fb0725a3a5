/*
 * Gson model that pairs a panelist id with a daily id; a missing key leaves its field empty.
 */
package com.nordalix.PanelApps.data.entities.daily

import com.google.gson.annotations.SerializedName

class Daily {
    @SerializedName("panelistId")
    var panelistId: String = ""
    @SerializedName("dailyId")
    var dailyId: String = ""
}
