/*
 * Gson model sending an email together with an isMobile flag, which defaults to true.
 */
package com.nordalix.PanelApps.data.entities.remoteObjects

import com.google.gson.annotations.SerializedName

class Refresh {
    @SerializedName("email")
    var email = ""

    @SerializedName("isMobile")
    var isMobile = true
}
