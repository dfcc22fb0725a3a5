/*
 * Declares the Retrofit calls used during sign-up: creating a panelist, checking an email, walking
 * the country, state and city lists by locale, and reporting an installed app. Only
 * setAppInstalled carries an Authorization header.
 */
package com.nordalix.PanelApps.data.remote.retrofit

import com.google.gson.JsonObject
import com.nordalix.PanelApps.data.entities.auth.Countries
import com.nordalix.PanelApps.data.entities.auth.Country
import com.nordalix.PanelApps.data.entities.auth.SignUp
import com.nordalix.PanelApps.data.entities.auth.State
import com.nordalix.PanelApps.data.entities.remoteObjects.Settings
import com.nordalix.PanelApps.data.entities.user.UserPanel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RegisterAPI {
    @POST("panelist/create")
    suspend fun create(
        @Body signUp: SignUp,
    ): Response<UserPanel>

    /**
     * The body type is Unit, so the answer lies only in the HTTP status code.
     */
    @GET("panelist/email/exists")
    suspend fun validateEmail(
        @Query("email") email: String
    ): Response<Unit>

    @GET("geo/countries")
    suspend fun getCountries(
        @Query("locale") locale: String
    ): Response<Countries>

    /**
     * This call is looked up by countryCode yet returns a Country object, while getCities returns
     * a State and is keyed by an Int stateId.
     */
    @GET("geo/states")
    suspend fun getStates(
        @Query("locale") locale: String,
        @Query("countryCode") countryCode: String
    ): Response<Country>

    @GET("geo/cities")
    suspend fun getCities(
        @Query("locale") locale: String,
        @Query("stateId") stateId: Int
    ): Response<State>

    /**
     * It has the same path and signature as LoginAPI.setAppInstalled.
     */
    @POST("panelist/app/installed")
    suspend fun setAppInstalled(
        @Header("Authorization") token: String,
        @Body settings: Settings
    ): Response<JsonObject>

}
