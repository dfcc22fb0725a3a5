package com.nordalix.PanelApps.data.remote

import com.nordalix.PanelApps.data.entities.permission.AppPermissions
import com.nordalix.PanelApps.data.entities.remoteObjects.Incentive
import com.nordalix.PanelApps.data.entities.remoteObjects.Refresh
import com.nordalix.PanelApps.data.entities.remoteObjects.Settings
import com.nordalix.PanelApps.data.entities.trackers.PreSigned
import com.nordalix.PanelApps.data.remote.retrofit.AwsAPI
import com.nordalix.PanelApps.data.remote.retrofit.PointsAPI
import com.nordalix.PanelApps.data.remote.retrofit.UserAPI
import okhttp3.RequestBody

class UserRemoteDataSource(
    private val awsAPI: AwsAPI,
    private val userAPI: UserAPI,
    private val pointsAPI: PointsAPI
) {

    suspend fun refresh(token: String, refresh: Refresh) = userAPI.refresh(token, refresh)

    suspend fun sendPermissions(token: String, permissions: AppPermissions) = userAPI.sendPermissions(token, permissions)

    suspend fun delete(token: String, settings: Settings) = userAPI.delete(token, settings)

    suspend fun addIncentive(token: String, incentive: Incentive) = pointsAPI.addIncentive(token, incentive)

    suspend fun preSigned(preSigned: PreSigned) = awsAPI.preSigned(preSigned)

    suspend fun sendData(url: String, contentType: String, body: RequestBody) = awsAPI.sendData(url, contentType, body)
}
