package com.nordalix.PanelApps.data.entities.user

import com.google.gson.annotations.SerializedName

/**
 * Gson sets the backing fields, so these getters reshape the raw values on each read.
 */
class SurveyLogs {

    // Keeps the part before the first "-" and strips "OWS" from it
    @SerializedName("name")
    var name: String = ""
        get() = field.split("-")[0].replace("OWS", "")

    // Turns "year-month-day" into "day/month/year"
    @SerializedName("completedOn")
    var completedOn: String = ""
        get() {
            val list = field.split("-")
            return if (list.size > 2) {
                list[2] + "/" + list[1] + "/" + list[0]
            } else {
                // Text with fewer than two "-" is returned unchanged.
                field
            }
        }

    @SerializedName("points")
    var points: String = ""

}
