/*
 * Shows a custom-layout push notification from a WorkManager job whose input Data carries the
 * title, body, optional image URL, message id and extra keys. doWork switches to the IO dispatcher
 * and runs the two companion helpers in order. loadBitmap downloads and decodes the image.
 * showNotification then builds the PendingIntent to NotificationActivity, fills two RemoteViews,
 * loads the large icon through Glide and posts the notification. Both helpers take the worker
 * itself, to read its inputData, application context and notificationManager field. Any exception
 * from either helper ends in a Crashlytics log entry and a failed result.
 */
package com.tormevia.nmg.firebase.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.tormevia.nmg.activity.NotificationActivity

import hk.orientalsunday.mobileapp.R

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

class PushNotificationWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Loads the optional image and shows the push notification on the IO dispatcher.
     * Any failure is logged and reported as [Result.failure].
     */
    override suspend fun doWork(): Result {
        // The IO dispatcher is needed because both helpers block: the OkHttp call is synchronous
        // and the Glide icon is awaited with get().
        return withContext(dispatcher) {
            runCatching {
                val bitmap = loadBitmap(this@PushNotificationWorker)
                showNotification(this@PushNotificationWorker, bitmap)
                Result.success()
            }.getOrElse { throwable ->
                Analytics.getInstance().log(throwable.toString())
                // Failure rather than retry, so WorkManager does not run this job again after an
                // error.
                Result.failure()
            }
        }
    }

    companion object {

        /**
         * Loads a bitmap corresponding to [PushNotificationWorker]
         * @param worker worker containing the URL of the bitmap to load
         */
        private fun loadBitmap(worker: PushNotificationWorker): Bitmap? {
            val imageUrl = worker.inputData.getString("IMAGE_URL")
            // A missing or empty IMAGE_URL is not an error; the notification is still shown, just
            // without an image.
            if (imageUrl.isNullOrEmpty()) {
                return null
            }
            val request = Request.Builder()
                .url(imageUrl)
                .build()
            // A new client is built on every run, with 30-second connect and read timeouts. The
            // ArticleActionListener interceptor is given the worker and sits in the chain of this
            // request.
            val client = OkHttpClient.Builder().apply {
                retryOnConnectionFailure(true)
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                addInterceptor(ArticleActionListener(worker))
            }.build()
            return try {
                val response = client.newCall(request).execute()
                // use closes the response even when decoding throws. The result is null if the
                // body is null or BitmapFactory cannot decode the bytes, so a broken image still
                // yields a notification.
                val bitmap = response.use { r -> r.body?.let {
                    val inputStream = it.byteStream()
                    BitmapFactory.decodeStream(inputStream)
                } }
                bitmap
            } catch (e: Exception) {
                Analytics.getInstance().log(e.toString())
                throw e
            }
        }

        /**
         * Creates a notification and shows it with the given [worker]
         * @param worker worker containing all data to display on the notification
         * @param bitmap optional bitmap to display as the notification image
         */
        @Throws(InterruptedException::class, ExecutionException::class)
        private fun showNotification(worker: PushNotificationWorker, bitmap: Bitmap?) {
            // A random id in 0..999998, so successive pushes normally appear as separate
            // notifications instead of replacing one another.
            val notificationId = (Math.random() * 999999.0).toInt()
            val title = worker.inputData.getString("TITLE")
            val body = worker.inputData.getString("BODY")
            val intent = Intent(worker.applicationContext, NotificationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // MESSAGE_ID is preferred. EXTRA_NOTIFICATION_ID is the fallback, and the extra is
            // null if neither key is present.
            intent.putExtra(
                "EXTRA_NOTIFICATION_ID",
                worker.inputData.getString("MESSAGE_ID")
                    ?: worker.inputData.getString("EXTRA_NOTIFICATION_ID")
            )
            intent.putExtra("title", title)
            intent.putExtra("body", body)
            // Each PendingIntent gets its own random request code. Otherwise FLAG_UPDATE_CURRENT
            // would overwrite the extras of earlier, still-visible notifications, because extras
            // are not part of PendingIntent matching.
            val pendingIntentRequestCode = (Math.random() * 999999.0).toInt()
            // MAP lists extra keys to forward. If it is absent or not a string array, nothing is
            // copied, and a listed key with no string value is put as null.
            val map = worker.inputData.keyValueMap["MAP"] as? Array<String>
            map?.forEach { key ->
                intent.putExtra(key, worker.inputData.getString(key))
            }
            val pendingIntent = PendingIntent.getActivity(
                worker.applicationContext, pendingIntentRequestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // The same data is written into two layouts, one for the custom content view and one
            // for setContent.
            val remoteViewsHead = RemoteViews(
                worker.applicationContext.packageName, R.layout.layout_head_remote_view2
            )
            val remoteViews = RemoteViews(worker.applicationContext.packageName, R.layout.layout_remote_view2)
            // An empty or null title hides its TextView instead of leaving a blank line; the body
            // is handled the same way.
            if (!title.isNullOrEmpty()) {
                remoteViews.setTextViewText(R.id.title, title)
                remoteViewsHead.setTextViewText(R.id.title, title)
            } else {
                remoteViews.setViewVisibility(R.id.title, View.GONE)
                remoteViewsHead.setViewVisibility(R.id.title, View.GONE)
            }
            if (!body.isNullOrEmpty()) {
                remoteViews.setTextViewText(R.id.body, body)
                remoteViewsHead.setTextViewText(R.id.body, body)
            } else {
                remoteViews.setViewVisibility(R.id.body, View.GONE)
                remoteViewsHead.setViewVisibility(R.id.body, View.GONE)
            }
            remoteViews.setImageViewBitmap(R.id.image, bitmap)
            remoteViewsHead.setImageViewBitmap(R.id.image, bitmap)
            val iconTarget = Glide.with(worker.applicationContext)
                .asBitmap()
                .load(R.drawable.remote_view_icon)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            // Blocks this IO thread until Glide has decoded the drawable at its original size, and
            // throws if loading fails.
            val icon: Bitmap = iconTarget.get()
            // The channel id must match a registered channel for the notification to show on API
            // 26 and later.
            val builder = NotificationCompat.Builder(
                worker.applicationContext,
                "nmg_channel_01"
            ).apply {
                setLargeIcon(icon)
                setColor(ContextCompat.getColor(worker.applicationContext, R.color.colorPrimary))
                setContentIntent(pendingIntent)
            }
            builder.setSmallIcon(R.drawable.notification_icon)
            builder.setContent(remoteViews)
            builder.setCustomContentView(remoteViewsHead)
            // A null title or body becomes an empty string for the standard fields.
            builder.setContentTitle(if (title == null) "" else title)
            builder.setContentText(if (body == null) "" else body)
            // Defaults and PRIORITY_MAX only take effect below API 26; on newer versions the
            // channel settings decide.
            builder.setDefaults(Notification.DEFAULT_ALL)
            builder.setAutoCancel(true)
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            com.google.android.gms.ads.internal.util.a.p()
            val channel: NotificationChannel = com.google.android.gms.ads.internal.util.a.A()
            val notificationManager = worker.notificationManager
            // The channel is registered on every run, before notify.
            notificationManager.createNotificationChannel(channel)
            notificationManager.notify(notificationId, builder.build())
            // The Glide target is cleared only after notify, so the icon bitmap stays valid while
            // the notification is built and posted.
            Glide.with(worker.applicationContext).clear(iconTarget)
        }
    }
}
