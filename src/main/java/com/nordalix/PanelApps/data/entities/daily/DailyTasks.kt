/*
 * One entry of DailyData.dailies; id, title, type and date all decode as raw strings, and date is
 * not parsed.
 */
package com.nordalix.PanelApps.data.entities.daily

import com.google.gson.annotations.SerializedName

class DailyTasks {
    @SerializedName("id")
    var id: String = ""
    @SerializedName("title")
    var title: String = ""
    @SerializedName("type")
    var type: String = ""
    @SerializedName("date")
    var date: String = ""
}
