package com.tormevia.nmg.utils.interfaces;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.reflect.w_2;

/**
 * One full-screen callback shared by three load paths. AppOpenAdLoadListener passes 0,
 * InterstitialAdLoadListener passes 1 and NShowAppOpenAdLoadListener passes 2. Any value other
 * than 0 or 1 takes the default branches.
 */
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
        // Each type launches its own coroutine on the handler. A new adType needs a case here, in
        // the failure handler and in onAdShowedFullScreenContent, or it falls into the default
        // branch.
        switch (this.adType) {
            case 0:
                this.handler.launch(new OpenAdHandler$Implementation$loadAppOpenAd$1$adLoadCallback$1$onAdLoaded$2$onAdDismissedFullScreenContent$1(
                        this.handler, null));
                break;
            case 1:
                this.handler.launch(new OpenAdHandler$Implementation$loadInterstitialAd$1$callback$1$onAdLoaded$1$onAdDismissedFullScreenContent$1(
                        this.handler, null));
                break;
            default:
                this.handler.launch(new OpenAdHandler$Implementation$loadNShowAppOpenAdIfEmpty$1$adLoadCallback$1$onAdLoaded$1$onAdDismissedFullScreenContent$1(
                        this.handler, null));
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.adType) {
            case 0:
                adError.toString();
                this.handler.launch(new OpenAdHandler$Implementation$loadAppOpenAd$1$adLoadCallback$1$onAdLoaded$2$onAdFailedToShowFullScreenContent$1(
                        this.handler, null));
                break;
            case 1:
                this.handler.launch(new OpenAdHandler$Implementation$loadInterstitialAd$1$callback$1$onAdLoaded$1$onAdFailedToShowFullScreenContent$1(
                        this.handler, null));
                break;
            default:
                adError.toString();
                this.handler.launch(new OpenAdHandler$Implementation$loadNShowAppOpenAdIfEmpty$1$adLoadCallback$1$onAdLoaded$1$onAdFailedToShowFullScreenContent$1(
                        this.handler, null));
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.adType) {
            case 0:
                Log.d("OpenAdHandler.Implementation", "appOpenAd - onAdShowedFullScreenContent");
                this.handler.launch(new OpenAdHandler$Implementation$loadAppOpenAd$1$adLoadCallback$1$onAdLoaded$2$onAdShowedFullScreenContent$1(
                        this.handler, null));
                // Unlike the launch above, this job is kept in handler.adShowJob and replaces any
                // earlier reference. It runs on the dispatcher from dispatcherProvider.
                this.handler.adShowJob = w_2.z(w_2.s(this.handler), this.handler.dispatcherProvider.dispatcher(), null,
                        new OpenAdHandler$Implementation$loadAppOpenAd$1$adLoadCallback$1$onAdLoaded$2$onAdShowedFullScreenContent$2(
                                this.handler, null), 2);
                break;
            case 1:
                // The interstitial coroutine receives no handler reference, and no adShowJob is
                // stored for this type.
                this.handler.launch(new OpenAdHandler$Implementation$loadInterstitialAd$1$callback$1$onAdLoaded$1$onAdShowedFullScreenContent$1(
                        null));
                break;
            default:
                Log.d("OpenAdHandler.Implementation",
                        "appOpenAd - loadNShowAppOpenAdIfEmpty onAdShowedFullScreenContent");
                this.handler.launch(new OpenAdHandler$Implementation$loadNShowAppOpenAdIfEmpty$1$adLoadCallback$1$onAdLoaded$1$onAdShowedFullScreenContent$1(
                        this.handler, null));
                this.handler.adShowJob = w_2.z(w_2.s(this.handler), this.handler.dispatcherProvider.dispatcher(), null,
                        new OpenAdHandler$Implementation$loadNShowAppOpenAdIfEmpty$1$adLoadCallback$1$onAdLoaded$1$onAdShowedFullScreenContent$2(
                                this.handler, null), 2);
                break;
        }
    }
}
