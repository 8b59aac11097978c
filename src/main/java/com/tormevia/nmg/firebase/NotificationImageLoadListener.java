/*
 * Reacts to the end of a Glide bitmap load for a push notification and posts that notification
 * again, either with the loaded image or with no image view. Both callbacks first drop the message
 * from the service's pendingMessages, then edit the stored RemoteViews, then call notify with the
 * stored id, so any notification already shown under that id is replaced. All six fields are set
 * once in the constructor and only read by the callbacks.
 */
package com.tormevia.nmg.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.google.firebase.messaging.RemoteMessage;
import com.yalantis.ucrop.R;

public final class NotificationImageLoadListener implements RequestListener<Bitmap> {
    public final int notificationId;
    public final NotificationManager notificationManager;
    public final Notification notification;
    public final RemoteViews remoteViews;
    public final MyFirebaseMessagingService service;
    public final RemoteMessage message;

    public NotificationImageLoadListener(MyFirebaseMessagingService service, RemoteMessage message, RemoteViews remoteViews, NotificationManager notificationManager, int notificationId, Notification notification) {
        this.service = service;
        this.message = message;
        this.remoteViews = remoteViews;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    // Image loaded: show it in the notification and post it again.
    @Override
    public final boolean onResourceReady(Bitmap obj, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) obj;
        // This runs before any view change, so the message leaves the pending set even if a later
        // step throws.
        this.service.pendingMessages.remove(this.message);
        RemoteViews remoteViews = this.remoteViews;
        remoteViews.setViewVisibility(R.id.image, View.VISIBLE);
        remoteViews.setImageViewBitmap(R.id.image, bitmap);
        // The RemoteViews must be edited before this call, because notify posts the notification
        // as it stands at that moment.
        this.notificationManager.notify(this.notificationId, this.notification);
        // Returning false tells Glide the event is not consumed, so it still hands the bitmap on
        // to the target.
        return false;
    }

    // Image failed: hide the image view and post the notification without it.
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        this.service.pendingMessages.remove(this.message);
        // GONE rather than INVISIBLE, so the layout keeps no empty space for the missing image.
        this.remoteViews.setViewVisibility(R.id.image, View.GONE);
        this.notificationManager.notify(this.notificationId, this.notification);
        // Glide may pass a null exception, so each use of e is guarded.
        if (e != null) {
            e.printStackTrace();
        }
        if (e != null) {
            e.logRootCauses("");
        }
        return false;
    }
}
