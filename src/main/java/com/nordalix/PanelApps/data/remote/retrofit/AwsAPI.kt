/*
 * Declares two Retrofit calls: one posts a PreSigned body and gets JSON back, and the other PUTs a
 * raw body to whatever URL it is given.
 */
package com.nordalix.PanelApps.data.remote.retrofit

import com.google.gson.JsonObject
import com.nordalix.PanelApps.data.entities.trackers.PreSigned
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface AwsAPI {
    @PUT
    suspend fun sendData(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Body body: RequestBody
    ): Response<ResponseBody>

    @POST("get/presigned/url")
    suspend fun preSigned(
        @Body preSigned: PreSigned
    ) :Response<JsonObject>
}
