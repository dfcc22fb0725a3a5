/*
 * Plain Gson model for the exp_rules object inside the panelist payload; it holds six integers,
 * and any key absent from the JSON leaves its field at 0.
 */
package com.nordalix.PanelApps.data.entities.user

import com.google.gson.annotations.SerializedName

class ExpRules {

    @SerializedName("complete")
    var complete: Int = 0

    @SerializedName("permission")
    var permission: Int = 0

    @SerializedName("notification")
    var notification: Int = 0

    @SerializedName("screened")
    var screened: Int = 0

    @SerializedName("daily")
    var daily: Int = 0

    @SerializedName("threshold")
    var threshold: Int = 0
}
