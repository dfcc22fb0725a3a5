package com.nordalix.PanelApps.data.remote

import com.nordalix.PanelApps.data.entities.auth.IncentiveRegister
import com.nordalix.PanelApps.data.entities.auth.SignUp
import com.nordalix.PanelApps.data.entities.remoteObjects.Settings
import com.nordalix.PanelApps.data.remote.retrofit.AwsAPI
import com.nordalix.PanelApps.data.remote.retrofit.PointsAPI
import com.nordalix.PanelApps.data.remote.retrofit.RegisterAPI

class RegisterRemoteDataSource(
    private val awsAPI: AwsAPI,
    private val registerAPI: RegisterAPI,
    private val pointsAPI: PointsAPI
) {

    suspend fun create(signUp: SignUp) = registerAPI.create(signUp)

    suspend fun validateEmail(email: String) = registerAPI.validateEmail(email)

    suspend fun getCountries(locale: String) = registerAPI.getCountries(locale)

    suspend fun getStates(locale: String, countryCode: String) = registerAPI.getStates(locale, countryCode)

    suspend fun getCities(locale: String, stateId: Int) = registerAPI.getCities(locale, stateId)

    suspend fun setAppInstalled(token: String, settings: Settings) = registerAPI.setAppInstalled(token, settings)

    suspend fun addIncentiveRegister(token: String, incentive: IncentiveRegister) =
        pointsAPI.addIncentiveRegister(token, incentive)
}
