// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. An MRAID resize of a creative, with the member names the app's shared click listener uses; as no bid comes back,
// nothing is resized.
package org.prebid.mobile.rendering.mraid.methods;

import org.prebid.mobile.rendering.views.webview.WebViewBase;

public final class MraidResize {
    /** The creative's web view. */
    public WebViewBase c;
    /** The creative's JavaScript interface. */
    public Object d;
    /** Told when the resized creative is closed. */
    public CloseListener e;

    private MraidResize() {
    }

    public interface CloseListener {
        void a(WebViewBase webView);
    }
}
