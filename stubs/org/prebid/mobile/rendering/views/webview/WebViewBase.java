// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves here: a plain ad stand-in in which
// no bid ever comes back. The web view an ad creative is shown in; as no bid comes back, none is shown.
package org.prebid.mobile.rendering.views.webview;

import android.content.Context;
import android.webkit.WebView;

public class WebViewBase extends WebView {
    public WebViewBase(Context context) {
        super(context);
    }
}
