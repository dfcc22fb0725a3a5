package com.nordalix.PanelApps.data.remote

import com.nordalix.PanelApps.data.entities.auth.Login
import com.nordalix.PanelApps.data.entities.auth.RecoveryModel
import com.nordalix.PanelApps.data.entities.remoteObjects.Settings
import com.nordalix.PanelApps.data.remote.retrofit.AwsAPI
import com.nordalix.PanelApps.data.remote.retrofit.LoginAPI

class LoginRemoteDataSource(private val loginAPI: LoginAPI, private val awsAPI: AwsAPI) {

    suspend fun login(login: Login) = loginAPI.login(login)

    suspend fun recovery(recoveryModel: RecoveryModel) = loginAPI.recovery(recoveryModel)

    suspend fun setAppInstalled(token: String, settings: Settings) = loginAPI.setAppInstalled(token, settings)
}
