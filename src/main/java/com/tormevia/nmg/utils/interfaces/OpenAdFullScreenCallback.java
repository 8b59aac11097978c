/*
 * Routes full-screen ad events to OpenAdHandler.Implementation by adType, so one class serves all
 * three load listeners: AppOpenAdLoadListener passes 0, InterstitialAdLoadListener 1 and
 * NShowAppOpenAdLoadListener 2. Each event (dismissed, failed to show, showed) calls the handler
 * method matching that type. When shown, both app open types also log and store the job returned
 * by autoCloseAdActivityAfterNSecond through setAutoCloseJob.
 */
package com.tormevia.nmg.utils.interfaces;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class OpenAdFullScreenCallback extends FullScreenContentCallback {
    // 0: app open ad, 1: interstitial ad, other: app open ad loaded by loadNShowAppOpenAdIfEmpty
    public final int adType;
    public final OpenAdHandler.Implementation handler;

    public OpenAdFullScreenCallback(OpenAdHandler.Implementation handler, int adType) {
        super();
        this.adType = adType;
        this.handler = handler;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Any adType other than 0 or 1, not only 2, takes the default branch and reports as an app
        // open ad loaded for immediate display.
        switch (this.adType) {
            case 0:
                this.handler.appOpenAdDismissed();
                break;
            case 1:
                this.handler.interstitialAdDismissed();
                break;
            default:
                this.handler.shownAppOpenAdDismissed();
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.adType) {
            case 0:
                adError.toString();
                this.handler.appOpenAdFailedToShow();
                break;
            case 1:
                this.handler.interstitialAdFailedToShow();
                break;
            default:
                adError.toString();
                this.handler.shownAppOpenAdFailedToShow();
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.adType) {
            case 0:
                Log.d("OpenAdHandler.Implementation", "appOpenAd - onAdShowedFullScreenContent");
                this.handler.appOpenAdShowed();
                // Unlike the launch above, this job is kept in handler.autoCloseJob and replaces any
                // earlier reference.
                this.handler.setAutoCloseJob(this.handler.autoCloseAdActivityAfterNSecond());
                break;
            case 1:
                // No autoCloseJob is stored for this type.
                this.handler.interstitialAdShowed();
                break;
            default:
                Log.d("OpenAdHandler.Implementation",
                        "appOpenAd - loadNShowAppOpenAdIfEmpty onAdShowedFullScreenContent");
                this.handler.shownAppOpenAdShowed();
                // The same replacement happens here as for type 0, so an app open ad from either
                // listener leaves its own job in autoCloseJob.
                this.handler.setAutoCloseJob(this.handler.autoCloseAdActivityAfterNSecond());
                break;
        }
    }
}
