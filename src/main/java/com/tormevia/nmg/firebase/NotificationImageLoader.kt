/*
 * Starts a Glide bitmap load of the notification image when run, delivering it into the
 * NotificationTarget built by the messaging service. NotificationImageLoadListener is given the
 * service, message, view, manager, id and notification so it can act on the load result. The
 * service posts this Runnable to the main looper, where Glide requires both clearMemory() and
 * into() to be called.
 */
package com.tormevia.nmg.firebase

import android.app.Notification
import android.app.NotificationManager
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import hk.orientalsunday.mobileapp.R
import target.NotificationTarget
import com.tormevia.nmg.firebase.NotificationImageLoadListener as NotificationImageListener

class NotificationImageLoader(
    private val service: MyFirebaseMessagingService,
    private val imageUrl: String?,
    private val notificationTarget: NotificationTarget,
    private val remoteMessage: RemoteMessage,
    private val remoteView: RemoteViews,
    private val notificationManager: NotificationManager,
    private val notificationId: Int,
    private val notification: Notification) : Runnable {

    override fun run() {
        try {
            // Clears Glide's memory cache on every run, so the bitmap is fetched or decoded again
            // rather than taken from memory.
            Glide.get(service.applicationContext).clearMemory()
            Glide.with(service.applicationContext)
                .asBitmap()
                .placeholder(R.drawable.notification_icon)
                .listener(
                    NotificationImageListener(
                        service,
                        remoteMessage,
                        remoteView,
                        notificationManager,
                        notificationId,
                        notification
                    )
                )
                .load(imageUrl)
                .into(notificationTarget)
        } catch (e: Exception) {
            // If the request cannot be started, the error is only printed.
            e.printStackTrace()
        }
    }
}
