package com.nordalix.PanelApps.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.nordalix.PanelApps.R

/**
 * Started and stopped by name from the settings; it only keeps itself in the foreground with its
 * notification until it is stopped.
 */
class ForegroundService : Service() {

    companion object {
        private const val CHANNEL_ID = "com.Nordalix.foreground.service.channelId"
        private const val NOTIFICATION_ID = 1
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification channels exist only from API 26. Creating a channel that already exists
        // does not make a second one, so this can run on every start command.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "ForegroundService", NotificationManager.IMPORTANCE_LOW)
            )
        }

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.foreground_service_text))
            .setSmallIcon(R.drawable.ic_logo)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setOngoing(true)
            .build()

        // The same NOTIFICATION_ID on every start replaces the shown notification instead of
        // adding another.
        startForeground(NOTIFICATION_ID, notification)
        // After the system kills the service it recreates it and calls this again with a null
        // intent. The intent is never read here.
        return START_STICKY
    }
}
