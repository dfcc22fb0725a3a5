package com.nordalix.PanelApps.data.AnalyticsLibs

import android.app.Service
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import android.os.Looper
import com.google.gson.Gson
import com.nordalix.PanelApps.app.AppApplication
import com.nordalix.PanelApps.data.entities.trackers.LocaleItem
import com.nordalix.PanelApps.data.entities.trackers.Locales
import com.nordalix.PanelApps.util.Constants
import com.nordalix.PanelApps.util.SystemConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * While it runs, keeps the device's locations (the last known ones at start, then every update of
 * the enabled providers) in a Locales stored under "locationsStored", which
 * UserRepository.sendLocation uploads and clears. Without location permission it stops itself.
 */
class LocationTrack : Service(), LocationListener {

    companion object {
        private const val MIN_TIME_MS = 60_000L
        private const val MIN_DISTANCE_M = 10f
    }

    private var locationManager: LocationManager? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        locationManager = manager
        try {
            for (provider in manager.getProviders(true)) {
                manager.getLastKnownLocation(provider)?.let { store(it) }
                manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            stopSelf()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onLocationChanged(location: Location) {
        store(location)
    }

    override fun onDestroy() {
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    private fun store(location: Location) {
        val prefs = AppApplication.securityPreferencesImpl
        val gson = Gson()
        val json = prefs.get(Constants.SPKeys.LOCATION_STORED)
        val locales = if (json.isEmpty()) Locales().apply {
            app = SystemConstants.SYSTEM.NAME
            os = Constants.APP.OS
        } else gson.fromJson(json, Locales::class.java)
        locales.location.add(LocaleItem().apply {
            lati = location.latitude
            longi = location.longitude
            time = SimpleDateFormat("${Constants.DATE.ENGLISH_FORMAT} HH:mm:ss", Locale.ENGLISH).format(Date(location.time))
        })
        prefs.store(Constants.SPKeys.LOCATION_STORED, gson.toJson(locales))
    }
}
