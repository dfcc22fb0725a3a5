/*
 * Declares the Retrofit endpoint that posts an AudioMatchingObject as JSON and hands back the raw,
 * unparsed response body to the caller.
 */
package com.nordalix.PanelApps.data.remote.retrofit

import com.nordalix.PanelApps.data.entities.trackers.AudioMatchingObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AudioMatchingAPI {
    @POST("panelist/audio")
    suspend fun sendPMEID(
        @Body audioMatchingObject: AudioMatchingObject
    ): Response<ResponseBody>
}
