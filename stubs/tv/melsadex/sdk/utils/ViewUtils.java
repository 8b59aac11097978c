// Stand-in for the melsadex ad SDK (tv.melsadex), which no registry serves here: a plain ad stand-in in which no ad
// ever fills. Its view helpers.
package tv.melsadex.sdk.utils;

import android.content.Context;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** dp to whole pixels at the screen's density, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
