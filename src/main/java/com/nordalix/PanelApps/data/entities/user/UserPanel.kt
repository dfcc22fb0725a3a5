/*
 * Gson model pairing a panelist payload with its id and the access and refresh tokens returned
 * alongside it.
 */
package com.nordalix.PanelApps.data.entities.user

import com.google.gson.annotations.SerializedName

class UserPanel {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("panelist")
    var panelist: Panelist = Panelist()

    @SerializedName("accessToken")
    var accessToken: String = ""

    @SerializedName("refreshToken")
    var refreshToken: String = ""
}
