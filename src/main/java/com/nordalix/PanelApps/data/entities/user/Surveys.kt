/*
 * Gson model for one entry of the panelist surveys list; mobileFriendly arrives as an Int, not a
 * Boolean, and incentives, lois and viewed stay raw strings.
 */
package com.nordalix.PanelApps.data.entities.user

import com.google.gson.annotations.SerializedName

class Surveys {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("mobile_friendly")
    var mobileFriendly: Int = 0

    @SerializedName("title")
    var title: String = ""

    @SerializedName("incentives")
    var incentives: String = ""

    @SerializedName("lois")
    var lois: String = ""

    @SerializedName("url")
    var url: String = ""

    @SerializedName("viewed")
    var viewed: String = ""
}
