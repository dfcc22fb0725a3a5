/*
 * Wrapper whose panelist key decodes into a single DataDetails record.
 */
package com.nordalix.PanelApps.data.entities.daily

import com.google.gson.annotations.SerializedName

data class DataDay(
    @SerializedName("panelist")
    var panelist: DataDetails = DataDetails()
)
