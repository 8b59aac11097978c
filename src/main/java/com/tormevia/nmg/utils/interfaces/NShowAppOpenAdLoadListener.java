/*
 * Handles app open ads that are loaded for immediate display. A failure goes to
 * shownAppOpenAdFailedToLoad. A loaded ad gets a type 2 OpenAdFullScreenCallback and is passed to
 * showLoadedAppOpenAd instead of being held.
 */
package com.tormevia.nmg.utils.interfaces;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class NShowAppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {

    public final OpenAdHandler.Implementation handler;

    public NShowAppOpenAdLoadListener(OpenAdHandler.Implementation handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.handler.shownAppOpenAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // Type 2 takes the callback's default branch, which reports to the handler's
        // shownAppOpenAd methods.
        ad.setFullScreenContentCallback(new OpenAdFullScreenCallback(this.handler, 2));
        this.handler.showLoadedAppOpenAd(ad);
    }
}
