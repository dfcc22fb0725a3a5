/*
 * A Gson-mapped batch of position fixes tagged with id, app, date and OS, each fix held as a
 * LocaleItem.
 */
package com.nordalix.PanelApps.data.entities.trackers

import com.google.gson.annotations.SerializedName

class Locales{
    @SerializedName("id")
    var id: String? = null

    @SerializedName("app")
    var app: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("os")
    var os: String? = null

    /**
     * Starts empty, so a newly built object holds a list with no fixes rather than null.
     */
    @SerializedName("location")
    var location: ArrayList<LocaleItem> = ArrayList()

}
