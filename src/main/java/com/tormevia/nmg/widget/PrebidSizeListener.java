/*
 * Receives the result of a Prebid creative size lookup and fixes the ad view to that single size;
 * a failure is only logged.
 */
package com.tormevia.nmg.widget;

import android.util.Log;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.prebid.mobile.addendum.AdViewUtils;
import org.prebid.mobile.addendum.PbFindSizeError;

public final class PrebidSizeListener implements AdViewUtils.PbFindSizeListener {
    public final AdManagerAdView adView;

    public PrebidSizeListener(AdManagerAdView adManagerAdView) {
        this.adView = adManagerAdView;
    }

    @Override // org.prebid.mobile.addendum.AdViewUtils.PbFindSizeListener
    public final void failure(PbFindSizeError pbFindSizeError) {
        Log.d("PrebidIntegration", "AdViewUtils.findPrebidCreativeSize error: " + pbFindSizeError);
    }

    @Override // org.prebid.mobile.addendum.AdViewUtils.PbFindSizeListener
    public final void success(int width, int height) {
        Log.d("PrebidIntegration", "AdViewUtils.findPrebidCreativeSize success: " + width + " x " + height);
        // For example, a 300 by 250 creative leaves the view with exactly one allowed size,
        // 300x250, which replaces any sizes set before.
        AdSize[] adSizeArr = {new AdSize(width, height)};
        AdManagerAdView view = this.adView;
        view.setAdSizes(adSizeArr);
    }
}
