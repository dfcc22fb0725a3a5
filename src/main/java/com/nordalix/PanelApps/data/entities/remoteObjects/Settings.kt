/*
 * Data class holding one required panelistId, serialized by Gson under the same key.
 */
package com.nordalix.PanelApps.data.entities.remoteObjects

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("panelistId")
    var panelistId: String
)
