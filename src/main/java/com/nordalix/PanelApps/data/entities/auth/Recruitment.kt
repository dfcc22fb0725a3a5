/*
 * Gson-mapped recruitment details, where the ad set and code flag start null and the source and
 * subscribe level start at fixed numbers.
 */
package com.nordalix.PanelApps.data.entities.auth

import com.google.gson.annotations.SerializedName

class Recruitment {
    @SerializedName("adset")
    var adset: String? = null

    @SerializedName("hadCCode")
    var hadCCode: Boolean? = null

    @SerializedName("recruitSource")
    var recruitSource = 98

    @SerializedName("subscribeLevel")
    var subscribeLevel = 2
}
