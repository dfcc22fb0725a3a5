/*
 * Gson-mapped record of one panelist's permission state, an Int id plus six Boolean flags bound to
 * JSON keys by @SerializedName, each starting at false.
 */
package com.nordalix.PanelApps.data.entities.permission

import com.google.gson.annotations.SerializedName

class AppPermissions {

    /**
     * Stays 0 when the panelistId key is absent from the JSON.
     */
    @SerializedName("panelistId")
    var panelistId: Int = 0

    @SerializedName("camera")
    var camera = false

    @SerializedName("location")
    var location = false

    @SerializedName("notification")
    var notification = false

    @SerializedName("storage")
    var storage = false

    @SerializedName("microphone")
    var microphone = false

    @SerializedName("adTrack")
    var adTrack = false

}
