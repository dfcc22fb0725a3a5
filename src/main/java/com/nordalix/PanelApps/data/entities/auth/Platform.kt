/*
 * Describes the client platform under Gson keys; because every field has a default, Platform()
 * yields a mobile Android client.
 */
package com.nordalix.PanelApps.data.entities.auth

import com.google.gson.annotations.SerializedName

data class Platform(
    @SerializedName("device")
    val device: String = "mobile",
    @SerializedName("appInstalled")
    val appInstalled: Boolean = false,
    @SerializedName("registrationIp")
    val registrationIp: String = "127.0.0.1",
    @SerializedName("isMobile")
    val isMobile: Boolean = true,
    @SerializedName("appOS")
    val appOS: String = "android",
    @SerializedName("appVersion")
    val appVersion: String = "7.1.9",
)
