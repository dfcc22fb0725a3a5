/*
 * Declares the Retrofit calls for signing in, requesting a password reset and reporting an
 * installed app. Each returns a Response whose status the caller must check, since non-2xx replies
 * don't throw.
 */
package com.nordalix.PanelApps.data.remote.retrofit

import com.google.gson.JsonObject
import com.nordalix.PanelApps.data.entities.auth.Login
import com.nordalix.PanelApps.data.entities.auth.RecoveryModel
import com.nordalix.PanelApps.data.entities.remoteObjects.Settings
import com.nordalix.PanelApps.data.entities.user.UserPanel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginAPI {
    @POST("panelist/login")
    suspend fun login(
        @Body login: Login,
    ): Response<UserPanel>

    @POST("panelist/password/reset")
    suspend fun recovery(
        @Body recoveryObj: RecoveryModel
    ): Response<JsonObject>

    /**
     * The token goes into the Authorization header exactly as it is passed, and no prefix is added
     * here.
     */
    @POST("panelist/app/installed")
    suspend fun setAppInstalled(
        @Header("Authorization") token: String,
        @Body settings: Settings
    ): Response<JsonObject>
}
