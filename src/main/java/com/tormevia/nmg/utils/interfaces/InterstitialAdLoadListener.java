/*
 * Forwards interstitial ad load results to OpenAdHandler.Implementation. A failure goes to
 * interstitialAdFailedToLoad. A loaded ad is logged, given a type 1 OpenAdFullScreenCallback and
 * passed to holdInterstitialAd.
 */
package com.tormevia.nmg.utils.interfaces;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdLoadListener extends InterstitialAdLoadCallback {

    public final OpenAdHandler.Implementation handler;

    public InterstitialAdLoadListener(OpenAdHandler.Implementation handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.handler.interstitialAdFailedToLoad(adError);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("OpenAdHandler.Implementation", "InterstitialAd - onAdLoaded loadInterstitialAd");
        // Type 1 makes the callback send its dismiss, show and failure events to the handler's
        // interstitial methods. The callback is attached before the handler holds the ad.
        interstitialAd.setFullScreenContentCallback(new OpenAdFullScreenCallback(this.handler, 1));
        this.handler.holdInterstitialAd(interstitialAd);
    }
}
