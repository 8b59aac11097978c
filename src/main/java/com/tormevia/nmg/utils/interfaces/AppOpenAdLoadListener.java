/*
 * Forwards app open ad load results to OpenAdHandler.Implementation. A failure goes to
 * appOpenAdFailedToLoad, and a loaded ad is reported, given a type 0 OpenAdFullScreenCallback and
 * then held.
 */
package com.tormevia.nmg.utils.interfaces;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {

    public final OpenAdHandler.Implementation handler;

    public AppOpenAdLoadListener(OpenAdHandler.Implementation handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.handler.appOpenAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        this.handler.appOpenAdLoaded();
        // The callback is attached before holdAppOpenAd, so the ad already reports its events when
        // the handler receives it.
        ad.setFullScreenContentCallback(new OpenAdFullScreenCallback(this.handler, 0));
        this.handler.holdAppOpenAd(ad);
    }
}
