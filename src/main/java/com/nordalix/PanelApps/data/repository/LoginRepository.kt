package com.nordalix.PanelApps.data.repository

import android.content.Context
import com.google.gson.JsonObject
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.nordalix.PanelApps.data.dto.ErrorEntity
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.auth.Login
import com.nordalix.PanelApps.data.entities.auth.RecoveryModel
import com.nordalix.PanelApps.data.entities.remoteObjects.Settings
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.local.datasource.LocalDataSource
import com.nordalix.PanelApps.data.remote.LoginRemoteDataSource
import com.nordalix.PanelApps.util.Constants.MixpanelTrackers

class LoginRepository(
    private val context: Context,
    private val loginRemoteDataSource: LoginRemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val mixpanel: MixpanelAPI
) {

    /**
     * A panelist the server accepts is stored as the app's user and told the app is installed.
     */
    suspend fun login(email: String, password: String): Result<UserPanel> {
        val result = request { loginRemoteDataSource.login(Login(email, password)) }
        val user = result.data
        if (user == null) {
            mixpanel.track(if (result.code == 403) MixpanelTrackers.LOGIN_ATTEMPT_403 else MixpanelTrackers.LOGIN_ATTEMPT)
            return if (result is Result.Failure) result else failure(ErrorEntity.UNKNOWN)
        }
        localDataSource.insertUser(user)
        mixpanel.track(MixpanelTrackers.LOGIN_SUCCEEDED)
        request { loginRemoteDataSource.setAppInstalled(user.accessToken, Settings(user.panelist.user.id.toString())) }
        return Result.Success(user)
    }

    /**
     * Success means the reset e-mail was sent; NOT_FOUND means no panelist has this e-mail.
     */
    suspend fun recoveryPassword(email: String): Result<JsonObject> =
        request { loginRemoteDataSource.recovery(RecoveryModel().apply { this.email = email }) }
}
