/*
 * Data class pairing a token string with a panelist id for Gson; both default to empty strings.
 */
package com.nordalix.PanelApps.data.entities.remoteObjects

import com.google.gson.annotations.SerializedName

data class ObjectToken (
    @SerializedName("token")
    var token: String ="",
    @SerializedName("panelistId")
    var panelistId: String=""
)
