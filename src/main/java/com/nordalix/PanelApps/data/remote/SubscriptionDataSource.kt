package com.nordalix.PanelApps.data.remote

import com.nordalix.PanelApps.data.entities.remoteObjects.Settings
import com.nordalix.PanelApps.data.remote.retrofit.SubscriptionAPI

class SubscriptionDataSource(private val subscriptionAPI: SubscriptionAPI) {

    suspend fun subscribe(token: String, settings: Settings) = subscriptionAPI.subscribe(token, settings)

    suspend fun unsubscribe(token: String, settings: Settings) = subscriptionAPI.unsubscribe(token, settings)
}
