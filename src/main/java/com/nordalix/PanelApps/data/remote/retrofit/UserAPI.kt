/*
 * Declares the Retrofit calls for an account that is already signed in: refreshing the user
 * record, sending permissions and a notification token, and closing the account, each with the
 * caller's token as Authorization. There is also an unauthenticated owid lookup.
 */
package com.nordalix.PanelApps.data.remote.retrofit

import com.google.gson.JsonObject
import com.nordalix.PanelApps.data.entities.permission.AppPermissions
import com.nordalix.PanelApps.data.entities.remoteObjects.ObjectToken
import com.nordalix.PanelApps.data.entities.remoteObjects.Owid
import com.nordalix.PanelApps.data.entities.remoteObjects.Refresh
import com.nordalix.PanelApps.data.entities.remoteObjects.Settings
import com.nordalix.PanelApps.data.entities.user.UserPanel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UserAPI {
    @GET
    suspend fun getOwid(
        @Url url: String,
        @Query("owid") owid: String
    ): Response<Owid>

    /**
     * Returns a full UserPanel, the same type that login and create return.
     */
    @POST("panelist/refresh")
    suspend fun refresh(
        @Header("Authorization") token: String,
        @Body refresh: Refresh
    ): Response<UserPanel>

    @POST("panelist/app/permission")
    suspend fun sendPermissions(
        @Header("Authorization") token: String,
        @Body permissions: AppPermissions
    ): Response<JsonObject>

    @POST("panelist/notification")
    suspend fun sendToken(
        @Header("Authorization") token: String,
        @Body objToken: ObjectToken
    ): Response<JsonObject>

    @POST("panelist/close/account")
    suspend fun delete(
        @Header("Authorization") token: String,
        @Body settings: Settings
    ): Response<JsonObject>

}
