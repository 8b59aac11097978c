// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. Finds the size of the Prebid creative a loaded ad view shows; as no creative ever loads, there is none to find.
package org.prebid.mobile.addendum;

import android.view.View;

public final class AdViewUtils {
    private AdViewUtils() {
    }

    public static void findPrebidCreativeSize(View adView, PbFindSizeListener handler) {
        handler.failure(new PbFindSizeError(PbFindSizeError.NO_WEB_VIEW_CODE, "The view has no Prebid creative"));
    }

    public interface PbFindSizeListener {
        void success(int width, int height);

        void failure(PbFindSizeError error);
    }
}
