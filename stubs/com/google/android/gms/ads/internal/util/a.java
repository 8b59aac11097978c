// Stand-in for com.google.android.gms.ads.internal.util.a: small helpers that the app's build placed inside the Google
// Mobile Ads SDK (which no registry serves here); the app's push notifications call them to make their channel.
package com.google.android.gms.ads.internal.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class a {
    private a() {
    }

    /** Called before each channel is made; nothing needs preparing. */
    public static void p() {
    }

    /** The push channel, at high importance so its notifications show at once. */
    public static NotificationChannel e(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** The app's push channel, as the worker makes it: id nmg_channel_01, name nmg. */
    public static NotificationChannel A() {
        return e("nmg_channel_01", "nmg");
    }
}
