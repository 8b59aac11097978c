/*
 * Base ad listener that writes each ad lifecycle event to the Crashlytics log, tagged with the
 * slot identifier. Subclasses may override the load and failure callbacks and must call super to
 * keep logging. The opened, clicked, impression and closed callbacks are final.
 */
package com.tormevia.nmg.widget;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.sql.Timestamp;

public abstract class AdEventLogger extends AdListener {
    /**
     * Appended to every log line so that entries from different ad slots can be told apart.
     */
    public final String identifier;

    /**
     * Both arguments must be non-null or the Kotlin check throws; only the identifier is stored.
     */
    public AdEventLogger(String identifier, String TAG) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(TAG, "TAG");
        this.identifier = identifier;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Timestamp.toString prints local wall-clock time as yyyy-mm-dd hh:mm:ss.fffffffff ahead
        // of the event name.
        FirebaseCrashlytics.getInstance().log(new Timestamp(System.currentTimeMillis()) + " onAdLoaded " + this.identifier);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        super.onAdFailedToLoad(error);
        // The error message is appended so the log shows why loading failed.
        FirebaseCrashlytics.getInstance().log(new Timestamp(System.currentTimeMillis()) + " onAdFailedToLoad: " + this.identifier + ", " + error.getMessage());
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        FirebaseCrashlytics.getInstance().log(new Timestamp(System.currentTimeMillis()) + " onAdOpened: " + this.identifier);
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        new Timestamp(System.currentTimeMillis());
        FirebaseCrashlytics.getInstance().log("onAdClicked: " + this.identifier);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        FirebaseCrashlytics.getInstance().log(new Timestamp(System.currentTimeMillis()) + " onAdImpression: " + this.identifier);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        FirebaseCrashlytics.getInstance().log(new Timestamp(System.currentTimeMillis()) + " onAdClosed: " + this.identifier);
    }
}
