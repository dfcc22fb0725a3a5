/*
 * Holds the task list nested under DailyPanelist.panelist; a missing key leaves it empty.
 */
package com.nordalix.PanelApps.data.entities.daily

import com.google.gson.annotations.SerializedName

class DailyData {
    @SerializedName("dailies")
    var dailies: List<DailyTasks> = emptyList()
}
