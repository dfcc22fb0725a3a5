/*
 * A Gson-mapped record of one installed app: its label, package name, version string, and whether
 * it is a system app and is enabled.
 */
package com.nordalix.PanelApps.data.entities.trackers

import com.google.gson.annotations.SerializedName

data class AppsInstalled(
    @SerializedName("name")
    var name: String,

    @SerializedName("packageName")
    var packageName: String,

    @SerializedName("version")
    var version: String,

    @SerializedName("systemapp")
    var systemapp: Boolean,

    @SerializedName("enabled")
    var enabled : Boolean
)
