/*
 * Receives FCM pushes, merges the notification and data payloads into a title, body, image URL and
 * key map, and turns them into a system notification. For logged-in users it also raises the
 * new-notification flag in AppPreferences and stores the message in Realm on a background
 * coroutine. On Android P and later the merged values go to PushNotificationWorker through a
 * single unique WorkManager chain. Below P the service builds a RemoteViews notification itself
 * and, for a non-empty image URL, posts NotificationImageLoader to the main thread to fetch the
 * image. New tokens are passed on to UserSession.
 */
package com.tormevia.nmg.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tormevia.nmg.activity.NotificationActivity
import com.tormevia.nmg.firebase.worker.PushNotificationWorker
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.StatusResult
import com.tormevia.nmg.net.RetrofitClient
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.ViewUtils2
import androidx.core.content.ContextCompat as ResourcesHelper
import hk.orientalsunday.mobileapp.R
import io.realm.Realm
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import org.greenrobot.eventbus.EventBus
import app.player.UserSession
import repositoryimpl.NotificationRepositoryImpl as NotificationRepository
import target.NotificationTarget
import androidx.work.WorkManager as WorkQueue

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val logTag = "FCM Service"
    /**
     * Used both for the NotificationCompat builder and for the channel created on API 26+, so the
     * two ids stay equal.
     */
    private val channelId = "nmg_channel_01"
    private val channelName = "nmg"
    private val api = RepositoryImp()
    private val dataStore = NotificationRepository()

    /**
     * Lazy so AppPreferences is only built on first use, after the service's context is attached,
     * not during field initialisation.
     */
    private val preferencesLazy: Lazy<AppPreferences> = lazy {
        AppPreferences(this)
    }

    /**
     * Keyed by message; an entry starts at 0 on first arrival and is removed on the P+ path once
     * the work is queued.
     */
    @JvmField val pendingMessages: HashMap<RemoteMessage, Int> = HashMap()

    private val threadPool = Executors.newScheduledThreadPool(10)
    /**
     * SupervisorJob keeps one failed save from cancelling the scope and the saves launched after
     * it.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Posted for every incoming message, before any parsing, even if it has no title or body.
        EventBus.getDefault().post(NmgMessageEvent.ReceivedNewPushMessage())

        if (!pendingMessages.containsKey(remoteMessage)) {
            pendingMessages[remoteMessage] = 0
        }
        // Defaults apply when there is no notification payload: empty strings, and the map stays
        // null when there is no data payload.
        var map: MutableMap<String, String?>? = null
        val noti = remoteMessage.notification
        var link: String? = ""
        var title: String? = ""
        var body: String? = ""

        if (noti != null) {
            link = noti.imageUrl?.toString() ?: ""
            title = noti.title
            body = noti.body
        }

        // override with data payload
        val imgUri: String?
        if (remoteMessage.data.isNotEmpty()) {
            map = remoteMessage.data
            // must provide title/body
            map["title"] = map["title"] ?: title
            map["body"] = map["body"] ?: body

            if (map.containsKey("title")) title = map["title"]
            if (map.containsKey("body")) body = map["body"]
            // A data "image" key replaces the notification's imageUrl, even when its value is
            // null.
            if (map.containsKey("image")) link = map["image"]
            imgUri = link

        } else {
            imgUri = link
        }

        // Only logged-in users get the unread flag and a stored copy; the notification itself is
        // shown either way.
        if (ViewUtils2.checkLogin(this)) {
            preferencesLazy.value.setHasNewNotification(true)
            saveNotificationData(remoteMessage)
        }

        val msgBody = body
        val msgTitle = title

        // From P on, building and posting is left to PushNotificationWorker; input is the fixed
        // keys plus every data entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pendingMessages.remove(remoteMessage)

            val dataMap = HashMap<String, Any?>()
            dataMap["EXTRA_NOTIFICATION_ID"] = remoteMessage.messageId

            dataMap["TITLE"] = msgTitle
            dataMap["BODY"] = msgBody
            dataMap["IMAGE_URL"] = imgUri

            if (map != null) {
                // Stores the payload's key names as a String array so the list of keys travels
                // with the work input.
                dataMap["MAP"] = map.keys.toTypedArray().map { it.toString() }.toTypedArray()
            }

            if (map != null) {
                // Copied after the fixed entries, so a payload key equal to TITLE, BODY,
                // IMAGE_URL, MAP or EXTRA_NOTIFICATION_ID replaces that entry.
                for ((key, value) in map) {
                    dataMap[key] = value
                }
            }

            val workRequest = OneTimeWorkRequest
                        .Builder(PushNotificationWorker::class.java)
                        .setInputData(Data.Builder().putAll(dataMap).build())
                        .build()

            // APPEND_OR_REPLACE queues each request after any pending one under the same name, so
            // messages are handled one at a time in arrival order; a failed or cancelled chain is
            // replaced instead of failing the new work.
            WorkQueue.getInstance(applicationContext)
                        .beginUniqueWork("push_notification",
                                ExistingWorkPolicy.APPEND_OR_REPLACE,
                                Collections.singletonList(workRequest)
                        )
                        .enqueue()

        } else {
            val intent = Intent(this, NotificationActivity::class.java)
            // NEW_TASK is needed because the activity is started from outside any existing
            // activity task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("EXTRA_NOTIFICATION_ID", remoteMessage.messageId)
            intent.putExtra("title", msgTitle)
            intent.putExtra("body", msgBody)

            // A random request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT does
            // not overwrite the extras of an earlier notification; e.g. 0.5 gives 499999.
            val requestCode = (Math.random() * 999999.0).toInt()

            if (map != null) {
                // Every data key becomes an intent extra, after the fixed ones, so a payload
                // "title" or "body" replaces them.
                for (key in map.keys) {
                    intent.putExtra(key, map[key])
                }
            }


            // FLAG_IMMUTABLE is combined with UPDATE_CURRENT, since recent Android versions
            // require a mutability flag on every PendingIntent.
            val pendingIntent = PendingIntent.getActivity(
                    this,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val remoteView = RemoteViews(packageName, R.layout.layout_remote_view)

            // Null or empty title and body hide their views rather than leave blank rows in the
            // custom layout.
            if (title == null || title == "") {
                remoteView.setViewVisibility(R.id.title, View.GONE)
            } else {
                remoteView.setTextViewText(R.id.title, msgTitle)
            }

            if (body == null || body == "") {
                remoteView.setViewVisibility(R.id.body, View.GONE)
            } else {
                remoteView.setTextViewText(R.id.body, msgBody)
            }

            val builder = NotificationBuilder(this, channelId)

            builder.setContentIntent(pendingIntent)
            builder.setSmallIcon(R.drawable.notification_icon)
            builder.setContent(remoteView)
            builder.setCustomContentView(remoteView)
            builder.setColor(ResourcesHelper.getColor(baseContext, R.color.colorPrimary))
            builder.setAutoCancel(true)
            // Standard title and text are set alongside the custom view, with null mapped to an
            // empty string.
            builder.setContentTitle(msgTitle ?: "")
            builder.setContentText(msgBody ?: "")

            val notification = builder.build()

            // A random id from 0 to 999998 gives each message its own notification instead of
            // replacing the last one; two equal draws would still replace it.
            val notificationId = (Math.random() * 999999).toInt()
            val notificationManager: NotificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // O +
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                com.google.android.gms.ads.internal.util.a.p()
                val notificationChannel =
                        com.google.android.gms.ads.internal.util.a.e(
                                channelId,
                                channelName
                        )
                notificationManager.createNotificationChannel(notificationChannel)
            }

            // Handed to Glide as the load target in NotificationImageLoader, together with the
            // same view, notification and id.
            val notificationTarget = NotificationTarget(
                    this,
                    remoteView,
                    notification, notificationId
            )

            if (imgUri != null) {
                if (imgUri.isNotEmpty()) {
                    // Glide's into() must be called on the main thread, and the service callback
                    // runs on a worker thread, hence the main-looper post.
                    val handler = Handler(Looper.getMainLooper())
                    val imageUrl: String? = imgUri

                    handler.post(
                            NotificationImageLoader(
                                    this, imageUrl, notificationTarget,
                                    remoteMessage, remoteView, notificationManager,
                                    notificationId, notification
                            )
                    )
                } else {
                    // With no image to load, the image view is hidden and the notification is
                    // shown at once.
                    remoteView.setViewVisibility(R.id.image, View.GONE)
                    notificationManager.notify(notificationId, notification)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        Log.d("MyFirebaseMessaging", "onNewToken: $token")

        // A refreshed token is passed to UserSession only; this service keeps no copy.
        UserSession.getInstance().sendPushToken(token)
    }

    private suspend fun sendPushToken(fcmToken: String) {
        // Sends the token together with RetrofitClient.clientId and only logs the returned status.
        val result: StatusResult =
                api.relatedPushToken(RetrofitClient.clientId, fcmToken)
        Log.d(logTag, "send push token result: "+result.status)
    }

    private fun saveNotificationData(remoteMessage: RemoteMessage) {
        serviceScope.launch {
            try {
                // Built only from the data payload and sentTime, so values that came only from the
                // notification payload are not stored.
                val noti = com.tormevia.nmg.model.Notification(
                        messageId = remoteMessage.messageId,
                        title = remoteMessage.data["title"],
                        body = remoteMessage.data["body"],
                        postId = remoteMessage.data["post_id"],
                        type = remoteMessage.data["item_type"],
                        page = remoteMessage.data["page"],
                        params = remoteMessage.data["params"],
                        sendTime = remoteMessage.sentTime,
                        image = remoteMessage.data["image"],
                        landingUrl = remoteMessage.data["landing_url"],
                )
                try {
                    // Opens and immediately closes a default Realm as a probe, so a null or
                    // failing instance ends the save quietly.
                    if (Realm.getDefaultInstance()?.also { it.close() } == null) return@launch
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@launch
                }
                // use closes the instance after the transaction; insertOrUpdate upserts by the
                // model's primary key.
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { it.insertOrUpdate(noti) }
                }
            } catch (e: Exception) {
                // Any failure while building or saving is only printed and never reaches the
                // caller.
                println(e.message)
            }
        }
    }
}
