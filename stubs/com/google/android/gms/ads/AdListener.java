// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry serves here: a plain ad
// stand-in in which no ad ever fills. A banner's listener; its loads end in onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
