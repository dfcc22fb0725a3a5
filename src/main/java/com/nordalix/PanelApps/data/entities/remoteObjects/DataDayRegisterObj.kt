/*
 * Data class carrying only a panelist id, serialized by Gson under panelistId and empty by
 * default.
 */
package com.nordalix.PanelApps.data.entities.remoteObjects

import com.google.gson.annotations.SerializedName

data class DataDayRegisterObj (
    @SerializedName("panelistId")
    var panelistId: String ="",

)
