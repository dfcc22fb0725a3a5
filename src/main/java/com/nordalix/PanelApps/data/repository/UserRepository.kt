package com.nordalix.PanelApps.data.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.nordalix.PanelApps.data.dto.ErrorEntity
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.permission.AppPermissions
import com.nordalix.PanelApps.data.entities.remoteObjects.Incentive
import com.nordalix.PanelApps.data.entities.remoteObjects.Refresh
import com.nordalix.PanelApps.data.entities.remoteObjects.Settings
import com.nordalix.PanelApps.data.entities.trackers.Locales
import com.nordalix.PanelApps.data.entities.trackers.PreSigned
import com.nordalix.PanelApps.data.entities.user.UserPanel
import com.nordalix.PanelApps.data.local.datasource.LocalDataSource
import com.nordalix.PanelApps.data.local.securityprefs.SecurityPreferences
import com.nordalix.PanelApps.data.remote.SubscriptionDataSource
import com.nordalix.PanelApps.data.remote.UserRemoteDataSource
import com.nordalix.PanelApps.util.Constants.MixpanelTrackers
import com.nordalix.PanelApps.util.Constants.SPKeys
import com.nordalix.PanelApps.util.englishDateToStringEvent
import com.nordalix.PanelApps.util.englishShortDateWithoutSeparationToString
import com.nordalix.PanelApps.util.timeToString
import okhttp3.MediaType
import okhttp3.RequestBody

class UserRepository(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val subscriptionDataSource: SubscriptionDataSource,
    private val localDataSource: LocalDataSource,
    private val securityPreferences: SecurityPreferences,
    private val mixpanel: MixpanelAPI
) {

    /** The stored user, null when nobody is logged in. */
    suspend fun get(): UserPanel? = localDataSource.getUser()

    suspend fun updateUser(userPanel: UserPanel): UserPanel {
        localDataSource.updateUser(userPanel)
        return userPanel
    }

    /**
     * Fetches the stored user's panelist again and stores it, keeping the tokens when the reply has
     * none. The first refresh of a day also counts a daily access.
     */
    suspend fun refresh(): Result<UserPanel> {
        val user = localDataSource.getUser() ?: return failure(ErrorEntity.UNAUTHORIZED)
        val result = request {
            userRemoteDataSource.refresh(user.accessToken, Refresh().apply { email = user.panelist.user.email })
        }
        val fresh = result.data ?: return if (result is Result.Failure) result else failure(ErrorEntity.UNKNOWN)
        fresh.accessToken = fresh.accessToken.ifEmpty { user.accessToken }
        fresh.refreshToken = fresh.refreshToken.ifEmpty { user.refreshToken }
        localDataSource.updateUser(fresh)

        val today = englishShortDateWithoutSeparationToString()
        if (securityPreferences.get(SPKeys.LAST_DAILY_ACCESS) != today) {
            mixpanel.track(MixpanelTrackers.DAILY_ACCESS)
            securityPreferences.store(SPKeys.LAST_DAILY_ACCESS, today)
        }
        return Result.Success(fresh)
    }

    /**
     * Uploads the locations LocationTrack stored (a Locales under "locationsStored") through a
     * pre-signed URL and clears them once the upload succeeds.
     */
    suspend fun sendLocation(userPanel: UserPanel, androidId: String) {
        val gson = Gson()
        val json = securityPreferences.get(SPKeys.LOCATION_STORED)
        if (json.isEmpty()) return
        val locales = gson.fromJson(json, Locales::class.java)
        if (locales.location.isEmpty()) return
        locales.id = androidId
        locales.date = englishDateToStringEvent()

        val preSigned = PreSigned().apply {
            filePath = "locations/data=${englishShortDateWithoutSeparationToString()}/location_${userPanel.panelist.user.id}_${androidId}_${timeToString()}.json"
            isAttachment = true
            contentType = "application/json"
        }
        val url = request { userRemoteDataSource.preSigned(preSigned) }.data?.get("url")?.asString ?: return
        val body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(locales))
        if (request { userRemoteDataSource.sendData(url, "application/json", body) } is Result.Success) {
            securityPreferences.store(SPKeys.LOCATION_STORED, "")
        }
    }

    suspend fun sendPermissions(token: String, permissions: AppPermissions): Result<JsonObject> =
        request { userRemoteDataSource.sendPermissions(token, permissions) }.also {
            if (it is Result.Failure) mixpanel.track(MixpanelTrackers.SEND_PERMISSIONS_ATTEMPT)
        }

    /**
     * Credits the stored user with amount points; on success the stored points go up too.
     */
    suspend fun addIncentive(amount: Int, reason: String): Result<JsonObject> {
        val user = localDataSource.getUser() ?: return failure(ErrorEntity.UNAUTHORIZED)
        val result = request {
            userRemoteDataSource.addIncentive(user.accessToken, Incentive(user.panelist.user.id.toString(), amount, reason))
        }
        if (result is Result.Success) {
            localDataSource.getUser()?.let {
                it.panelist.user.activeIncentive += amount
                localDataSource.updateUser(it)
            }
        } else {
            mixpanel.track(MixpanelTrackers.ADD_INCENTIVE_ATTEMPT)
        }
        return result
    }

    /**
     * Subscribes a user at level 2 (not subscribed), unsubscribes any other; the stored level
     * follows (1 subscribed, 2 not).
     */
    suspend fun subOrUnsub(): Result<JsonObject> {
        val user = localDataSource.getUser() ?: return failure(ErrorEntity.UNAUTHORIZED)
        val settings = Settings(user.panelist.user.id.toString())
        val subscribe = user.panelist.user.subscribeLevel == 2
        val result = request {
            if (subscribe) subscriptionDataSource.subscribe(user.accessToken, settings)
            else subscriptionDataSource.unsubscribe(user.accessToken, settings)
        }
        if (result is Result.Success) {
            user.panelist.user.subscribeLevel = if (subscribe) 1 else 2
            localDataSource.updateUser(user)
        }
        return result
    }

    /**
     * Removes the stored user: the number of users removed, -1 when that fails.
     */
    suspend fun logout(): Int = localDataSource.deleteUser()

    /**
     * Closes the account on the server, then removes the stored user.
     */
    suspend fun deleteAccount(): Result<JsonObject> {
        val user = localDataSource.getUser() ?: return failure(ErrorEntity.UNAUTHORIZED)
        val result = request { userRemoteDataSource.delete(user.accessToken, Settings(user.panelist.user.id.toString())) }
        if (result is Result.Success) localDataSource.deleteUser()
        return result
    }
}
