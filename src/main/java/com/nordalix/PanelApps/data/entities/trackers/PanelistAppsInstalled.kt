/*
 * A Gson-mapped report of one panelist's device name and brand, listing its installed apps as
 * AppsInstalled records.
 */
package com.nordalix.PanelApps.data.entities.trackers

import com.google.gson.annotations.SerializedName

data class PanelistAppsInstalled(
    @SerializedName("panelistId")
    var panelistId: String,

    @SerializedName("device_name")
    var deviceName: String,

    @SerializedName("brand")
    var brand: String,

    @SerializedName("apps_instaled")
    var appsInstalled: List<AppsInstalled>
)
