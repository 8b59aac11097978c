// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. An ad unit: a demand fetch (a, as the app calls it) reports NO_BIDS to its listener.
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;

import org.prebid.mobile.configuration.AdUnitConfiguration;

public abstract class AdUnit {
    /** The unit's settings. */
    public final AdUnitConfiguration a = new AdUnitConfiguration();

    protected AdUnit(String configId) {
    }

    /** Fetches demand for the ad request adObject: no bid comes back. */
    public void a(Object adObject, OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(ResultCode.NO_BIDS));
    }
}
