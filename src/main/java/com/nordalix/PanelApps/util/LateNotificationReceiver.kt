/*
 * Posts a fixed notification each time a broadcast reaches this receiver, and tapping it opens
 * AuthActivity on top of a back stack built by TaskStackBuilder. onReceive builds the pending
 * intent first, then the notification tied to CHANNEL_ID. On Android 8.0 and later it makes sure
 * that channel exists, and it then posts the notification under id 0.
 */
package com.nordalix.PanelApps.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.nordalix.PanelApps.R
import com.nordalix.PanelApps.ui.auth.AuthActivity

class LateNotificationReceiver : BroadcastReceiver() {

    companion object {
        private const val CHANNEL_ID = "com.Nordalix.late.notification.channelId"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val resultIntent = Intent(context, AuthActivity::class.java)

        // addParentStack puts the parent activities declared for AuthActivity in the manifest
        // ahead of it, so Back from the opened screen goes to those parents instead of leaving the
        // app.
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(AuthActivity::class.java)
        stackBuilder.addNextIntent(resultIntent)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each broadcast
        // updates it rather than adding another. Android 12 and later require a mutability flag.
        val resultPendingIntent =
            stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)

            .setContentTitle(
                context.resources.getString(R.string.late_notification_title)
            )
            .setContentText(
                context.resources.getString(R.string.late_notification_message)
            )
            .setSmallIcon(R.drawable.ic_logo)
            .setColor(
                ContextCompat.getColor(context, R.color.colorPrimary))
            .setAutoCancel(true)
            .setContentIntent(resultPendingIntent)
            .build()

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8.0. Calling createNotificationChannel again with an
        // existing ID does not add a second channel, so repeating this on every broadcast still
        // leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    "LateNotification",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // The fixed id 0 makes each new broadcast replace the notification already shown instead
        // of stacking another one.
        notificationManager.notify(0, notification)
    }
}
