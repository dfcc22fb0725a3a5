/*
 * Declares the authorized Retrofit calls that subscribe and unsubscribe the panelist. Both post
 * the same Settings body type with the raw token as the Authorization header and return JSON.
 */
package com.nordalix.PanelApps.data.remote.retrofit

import com.google.gson.JsonObject
import com.nordalix.PanelApps.data.entities.remoteObjects.Settings
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SubscriptionAPI {
    @POST("panelist/subscribe")
    suspend fun subscribe(
        @Header("Authorization") token: String,
        @Body settings: Settings
    ): Response<JsonObject>

    @POST("panelist/unsubscribe")
    suspend fun unsubscribe(
        @Header("Authorization") token: String,
        @Body settings: Settings
    ): Response<JsonObject>
}
