/*
 * Gson model pairing an integer amount with a panelist id, a reason and an entityId; amount starts
 * at 0 and the strings start empty.
 */
package com.nordalix.PanelApps.data.entities.remoteObjects

import com.google.gson.annotations.SerializedName

class Experience {
    @SerializedName("amount")
    var amount = 0

    @SerializedName("panelistId")
    var panelistId = ""

    @SerializedName("reason")
    var reason = ""

    @SerializedName("entityId")
    var entityId = ""
}
