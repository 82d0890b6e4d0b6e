/*
 * Turns incoming Firebase Cloud Messaging messages into an app notification that opens
 * MainActivity. Both entry points end in showNotification: handleIntent for each delivered intent,
 * and onMessageReceived for messages the superclass dispatches. showNotification posts on the
 * "Default" channel under id 0, so a later post replaces an earlier one. handleIntent lets the
 * superclass dispatch first, then cancels FCM-tagged notifications and reposts the title and body
 * from the intent extras.
 */
package com.lanvirix.photo.enhancer.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import com.lanvirix.photo.enhancer.R
import com.lanvirix.photo.enhancer.ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat

class FirebaseMessageService : FirebaseMessagingService() {

    private fun showNotification(title: String?, body: String?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("type_open", 100)

        // Request code 0 and an equal intent each time, so every notification shares one pending
        // intent. FLAG_IMMUTABLE satisfies the mutability flag that Android 12 and later require.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, "Default")
        val notification: Notification
        notificationBuilder.let {
            it.setSmallIcon(R.drawable.ic_notification)
            it.setContentTitle(title)
            it.setContentText(body)
            it.setAutoCancel(true)
            it.setSound(defaultSoundUri)
            it.setColor(resources.getColor(R.color.colorYellow))
            it.setContentIntent(pendingIntent)
            notification = it.build()
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // To Support API >= 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id must match the builder's "Default". Creating a channel whose id already
            // exists does not add a second one.
            val notificationChannel =
                NotificationChannel(
                    "Default",
                    "Default channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationId = 0
        notificationManager.notify(notificationId, notification)
    }

    override fun onNewToken(token: String) {
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Lists this app's notifications that are still showing. Only those whose tag contains
        // "FCM-Notification" are cancelled; the one showNotification posts has no tag and is left
        // to be replaced.
        val notificationList = notificationManager.activeNotifications
        if (notificationList != null) {
            notificationList.forEach {
                val tag = it.tag
                val id = it.id
                if (tag != null && tag.contains("FCM-Notification")) {
                    notificationManager.cancel(tag, id)
                }
            }
        }

        val aTitle = intent?.extras?.getString("gcm.notification.title")
        val aContent = intent?.extras?.getString("gcm.notification.body")

        val type = intent?.extras?.getString("type")
        // Shows a notification only when the title or body extras are there: a data-only message
        // keeps the one onMessageReceived posted, and a token refresh posts none.
        if (aTitle != null || aContent != null) {
            showNotification(aTitle, aContent)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        // Data keys take priority over the notification payload. For example, data {"title":"A"}
        // with notification body "B" posts title A and body B. With neither, a notification is
        // still posted with null title and text.
        val typeMsg = data["type"] as String?
        var aTitle = data["title"] as String?
        if (aTitle == null) aTitle = remoteMessage.notification?.title
        var aContent = data["body"] as String?
        if (aContent == null) aContent = remoteMessage.notification?.body
        showNotification(aTitle, aContent)
    }

}
