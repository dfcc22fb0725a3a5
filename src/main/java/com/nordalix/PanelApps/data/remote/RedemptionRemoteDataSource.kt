package com.nordalix.PanelApps.data.remote

import com.nordalix.PanelApps.data.entities.redemption.RedemptionSend
import com.nordalix.PanelApps.data.remote.retrofit.RedemptionAPI

class RedemptionRemoteDataSource(private val redemptionAPI: RedemptionAPI) {

    suspend fun redemption(token: String, redemptionSend: RedemptionSend) = redemptionAPI.redemption(token, redemptionSend)
}
