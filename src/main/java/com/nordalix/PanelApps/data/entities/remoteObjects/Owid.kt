/*
 * Data class wrapping a single Float that Gson reads and writes under the cpi key.
 */
package com.nordalix.PanelApps.data.entities.remoteObjects

import com.google.gson.annotations.SerializedName

data class Owid(
    @SerializedName("cpi")
    var cpi: Float,
)
