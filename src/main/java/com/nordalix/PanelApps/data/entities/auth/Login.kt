package com.nordalix.PanelApps.data.entities.auth

import com.google.gson.annotations.SerializedName

data class Login(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
)
