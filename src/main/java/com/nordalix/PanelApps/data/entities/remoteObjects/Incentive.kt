/*
 * Data class tying an integer amount to a panelist; panelistId and amount must be supplied, while
 * reason defaults to empty.
 */
package com.nordalix.PanelApps.data.entities.remoteObjects

import com.google.gson.annotations.SerializedName

data class Incentive(
    @SerializedName("panelistId")
    var panelistId: String,

    @SerializedName("amount")
    var amount: Int,

    @SerializedName("reason")
    var reason: String="",
)
