/*
 * Outer wrapper: its panelist object decodes into DailyData, which carries the dailies list.
 */
package com.nordalix.PanelApps.data.entities.daily

import com.google.gson.annotations.SerializedName

class DailyPanelist {
    @SerializedName("panelist")
    var panelist: DailyData = DailyData()
}
