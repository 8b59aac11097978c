// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. The view a video creative plays in; as no bid comes back, it stays empty.
package org.prebid.mobile.api.rendering;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    public VideoView(Context context) {
        super(context);
    }

    /** Handles a tap on the video: with no creative there is no click-through to open. */
    public static void c(VideoView videoView) {
    }
}
