/*
 * Receives the result of a Prebid creative-size lookup for one ad view. On success it logs the
 * size and makes it the view's only ad size. On failure it only logs and leaves the sizes
 * unchanged.
 */
package com.tormevia.nmg.widget;

import android.util.Log;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.prebid.mobile.addendum.AdViewUtils;
import org.prebid.mobile.addendum.PbFindSizeError;

public final class PrebidSizeListener2 implements AdViewUtils.PbFindSizeListener {
    public final AdManagerAdView adView;

    public PrebidSizeListener2(AdManagerAdView adManagerAdView) {
        this.adView = adManagerAdView;
    }

    @Override
    public final void failure(PbFindSizeError pbFindSizeError) {
        Log.d("PrebidIntegration", "AdViewUtils.findPrebidCreativeSize error: " + pbFindSizeError);
    }

    @Override
    public final void success(int width, int height) {
        Log.d("PrebidIntegration", "AdViewUtils.findPrebidCreativeSize success: " + width + " x " + height);
        // A 300 x 250 result, for example, replaces every earlier size with 300 x 250 alone.
        this.adView.setAdSizes(new AdSize(width, height));
    }
}
