// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. An MRAID close of a creative; as no bid comes back, there is nothing to close.
package org.prebid.mobile.rendering.mraid.methods;

import android.content.Context;

import org.prebid.mobile.rendering.views.webview.WebViewBase;

public final class MraidClose {
    public MraidClose(Context context, Object jsInterface, WebViewBase webView) {
    }

    /** Closes the creative. */
    public void b() {
    }
}
