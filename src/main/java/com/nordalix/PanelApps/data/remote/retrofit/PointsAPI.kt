/*
 * Declares two Retrofit calls that post to the same incentive endpoint and differ only in the body
 * type they serialize. Both send the caller's token as the Authorization header and return JSON.
 */
package com.nordalix.PanelApps.data.remote.retrofit

import com.google.gson.JsonObject
import com.nordalix.PanelApps.data.entities.auth.IncentiveRegister
import com.nordalix.PanelApps.data.entities.remoteObjects.Incentive
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PointsAPI {
    @POST("panelist/add/incentive")
    suspend fun addIncentive(
        @Header("Authorization") token: String,
        @Body incentive: Incentive
    ): Response<JsonObject>

    @POST("panelist/add/incentive")
    suspend fun addIncentiveRegister(
        @Header("Authorization") token: String,
        @Body incentive: IncentiveRegister
    ): Response<JsonObject>
}
