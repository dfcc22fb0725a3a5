package com.nordalix.PanelApps.data.repository

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.nordalix.PanelApps.data.dto.ErrorEntity
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.auth.City
import com.nordalix.PanelApps.data.entities.auth.Country
import com.nordalix.PanelApps.data.entities.auth.IncentiveRegister
import com.nordalix.PanelApps.data.entities.auth.SignUp
import com.nordalix.PanelApps.data.entities.auth.State
import com.nordalix.PanelApps.data.entities.remoteObjects.Settings
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.local.datasource.LocalDataSource
import com.nordalix.PanelApps.data.local.securityprefs.SecurityPreferences
import com.nordalix.PanelApps.data.remote.RegisterRemoteDataSource
import com.nordalix.PanelApps.util.Constants
import com.nordalix.PanelApps.util.Constants.MixpanelTrackers

class RegisterRepository(
    private val context: Context,
    private val localDataSource: LocalDataSource,
    private val registerRemoteDataSource: RegisterRemoteDataSource,
    private val securityPreferences: SecurityPreferences,
    private val mixpanel: MixpanelAPI
) {

    companion object {
        // The points a new panelist gets; the home screen's incentive dialog shows the same 50.
        const val SIGN_UP_INCENTIVE = 50
    }

    /**
     * Success when the e-mail is free (404); a Failure with no error when a panelist already has
     * it (200); other failures carry their ErrorEntity.
     */
    suspend fun validateEmail(email: String): Result<Unit> {
        val result = request { registerRemoteDataSource.validateEmail(email) }
        return when {
            result is Result.Success -> Result.Failure()
            result.code == 404 -> {
                mixpanel.track(MixpanelTrackers.REGISTRATION_PROCESS_INIT_ATTEMPT)
                Result.Success(Unit)
            }
            else -> result
        }
    }

    suspend fun getCountries(locale: String): Result<List<Country>> =
        geo(MixpanelTrackers.FETCH_COUNTRIES_ATTEMPT) { request { registerRemoteDataSource.getCountries(locale) }.map { it.countries } }

    suspend fun getStates(locale: String, countryCode: String): Result<List<State>> =
        geo(MixpanelTrackers.FETCH_STATES_ATTEMPT) { request { registerRemoteDataSource.getStates(locale, countryCode) }.map { it.states } }

    suspend fun getCities(locale: String, stateId: Int): Result<List<City>> =
        geo(MixpanelTrackers.FETCH_CITIES_ATTEMPT) { request { registerRemoteDataSource.getCities(locale, stateId) }.map { it.cities } }

    /**
     * The new panelist gets the sign-up incentive (flagged for the home dialog) and is stored as
     * the app's user.
     */
    suspend fun create(signUp: SignUp): Result<UserPanel> {
        val result = request { registerRemoteDataSource.create(signUp) }
        val user = result.data
        if (user == null) {
            mixpanel.track(MixpanelTrackers.REGISTRATION_ATTEMPT)
            return if (result is Result.Failure) result else failure(ErrorEntity.UNKNOWN)
        }
        mixpanel.track(MixpanelTrackers.REGISTRATION_SUCCEEDED)
        val incentive = request {
            registerRemoteDataSource.addIncentiveRegister(
                user.accessToken, IncentiveRegister(user.panelist.user.id.toString(), SIGN_UP_INCENTIVE)
            )
        }
        if (incentive is Result.Success) {
            user.panelist.user.activeIncentive += SIGN_UP_INCENTIVE
            securityPreferences.store(Constants.POPUP.INCENTIVE, true)
        } else {
            mixpanel.track(MixpanelTrackers.ADD_INCENTIVE_ATTEMPT)
        }
        localDataSource.insertUser(user)
        return Result.Success(user)
    }

    /**
     * Tells the server the stored user has the app installed; the outcome is not reported.
     */
    suspend fun setAppInstalled() {
        val user = localDataSource.getUser() ?: return
        request { registerRemoteDataSource.setAppInstalled(user.accessToken, Settings(user.panelist.user.id.toString())) }
    }

    private inline fun <T : Any> geo(event: String, load: () -> Result<T>): Result<T> =
        load().also { if (it is Result.Failure) mixpanel.track(event) }

    private inline fun <T : Any, R : Any> Result<T>.map(transform: (T) -> R): Result<R> = when (this) {
        is Result.Success -> data?.let { Result.Success(transform(it)) } ?: failure(ErrorEntity.UNKNOWN)
        is Result.Failure -> Result.Failure(error)
    }
}
