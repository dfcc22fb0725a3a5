package com.nordalix.PanelApps.data.repository

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.nordalix.PanelApps.data.dto.ErrorEntity
import com.nordalix.PanelApps.data.dto.Result
import com.nordalix.PanelApps.data.entities.redemption.RedemptionSend
import com.nordalix.PanelApps.data.local.datasource.LocalDataSource
import com.nordalix.PanelApps.data.remote.RedemptionRemoteDataSource
import com.nordalix.PanelApps.util.Constants.MixpanelTrackers
import okhttp3.ResponseBody

class RedemptionRepository(
    private val context: Context,
    private val redemptionRemoteDataSource: RedemptionRemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val mixpanel: MixpanelAPI
) {

    /**
     * Redeems for the stored user; on success the stored points go down by the amount.
     * UNAUTHORIZED means the session expired.
     */
    suspend fun redemption(redemptionSend: RedemptionSend): Result<ResponseBody> {
        val user = localDataSource.getUser() ?: return failure(ErrorEntity.UNAUTHORIZED)
        val result = request { redemptionRemoteDataSource.redemption(user.accessToken, redemptionSend) }
        if (result is Result.Success) {
            user.panelist.user.activeIncentive -= redemptionSend.amount
            localDataSource.updateUser(user)
        } else {
            mixpanel.track(MixpanelTrackers.REDEMPTION_ATTEMPT)
        }
        return result
    }
}
