package target

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import hk.orientalsunday.mobileapp.R

/** A push notification's image: Glide's notification target on the remote view's image, posting the notification again once it loads. */
class NotificationTarget(context: Context, remoteViews: RemoteViews, notification: Notification, notificationId: Int) :
    com.bumptech.glide.request.target.NotificationTarget(context, R.id.image, remoteViews, notification, notificationId)
