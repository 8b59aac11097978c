/*
 * Lets page JavaScript report registration success or failure to WebViewActivity as
 * WebViewRunnable codes 3 and 2.
 */
package com.tormevia.nmg.activity;

import android.webkit.JavascriptInterface;

public final class RegistrationJsBridge {
    public final WebViewActivity activity;

    public RegistrationJsBridge(WebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void nmgone_registration_completed() {
        // Bridge methods run on a WebView background thread, hence runOnUiThread; page script
        // calls them by name, so renaming them breaks those calls.
        WebViewActivity webViewActivity = activity;
        webViewActivity.runOnUiThread(new WebViewRunnable(webViewActivity, 3));
    }

    @JavascriptInterface
    public final void nmgone_registration_failed() {
        WebViewActivity webViewActivity = activity;
        webViewActivity.runOnUiThread(new WebViewRunnable(webViewActivity, 2));
    }
}
