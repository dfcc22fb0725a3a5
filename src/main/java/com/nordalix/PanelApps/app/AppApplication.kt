/*
 * Sets up process-wide state when the application process starts. onCreate stores the Application
 * in the companion, so non-UI code can reach it, and through it the lazily built
 * SecurityPreferencesImpl. It forces light mode and registers this object as an observer of the
 * process lifecycle. On ON_STOP it asks EventsManager to send to the server, and on ON_DESTROY it
 * stops the LocationTrack service.
 */
package com.nordalix.PanelApps.app

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.nordalix.PanelApps.data.AnalyticsLibs.EventsManager
import com.nordalix.PanelApps.data.AnalyticsLibs.LocationTrack
import com.nordalix.PanelApps.data.local.securityprefs.SecurityPreferences
import com.nordalix.PanelApps.data.local.securityprefs.SecurityPreferencesImpl
import kotlin.UninitializedPropertyAccessException

class AppApplication : Application() , LifecycleEventObserver {

    companion object {
        // so that we can access SecurityPreferences outside Activity or Fragments
        private val securityPreferencesImplDelegate = lazy {
            // This reads the lateinit instance, so the first read of securityPreferencesImpl must
            // come after onCreate assigns it, or it throws UninitializedPropertyAccessException.
            SecurityPreferencesImpl(instance)
        }

        val securityPreferencesImpl: SecurityPreferences by securityPreferencesImplDelegate

        // so that we can access it outside Activity or Fragment
        lateinit var instance: AppApplication

    }

    /**
     * Built on first access from the application context, so the whole process shares this one
     * container and its repository caches.
     */
    val di : AppDIContainer by lazy {
        AppDIContainer(applicationContext)
    }


    override fun onCreate() {
        super.onCreate()
        // This must run before any code reads securityPreferencesImpl or instance.
        instance = this
        // Light theme is forced whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        try {
            if (event == Lifecycle.Event.ON_STOP) {
                EventsManager.sendServer(this)
            }
        }catch (e: UninitializedPropertyAccessException){
            e.printStackTrace()
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            stopService(Intent(this, LocationTrack::class.java))
        }

    }

}
