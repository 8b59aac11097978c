/*
 * WebViewClient for detail web views that sends http and https link navigations to
 * DetailWebview.handleURL instead of loading them in place. Mode 0 leaves navigation to the
 * WebView while the page is a Facebook video, and it injects a viewport meta tag after each page
 * finishes. Any other mode always routes such links and only runs the default page-finished
 * handling. Resource interception defers to the base class in both modes.
 */
package com.tormevia.nmg.widget;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class DetailWebViewClient extends WebViewClient {
    public final int mode;
    public final DetailWebview webview;

    public DetailWebViewClient(DetailWebview detailWebview, int i) {
        this.mode = i;
        this.webview = detailWebview;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        int i = this.mode;
        DetailWebview detailWebview = this.webview;
        switch (i) {
            case 0:
                if (!detailWebview.isFacebookVideo()) {
                    // A null request becomes the string "null", which fails the http check and
                    // falls to the default behaviour.
                    String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                    // The check is case-sensitive and also matches https, so an https URL is
                    // handled, while an upper-case HTTP scheme or a mailto scheme goes to the
                    // default.
                    if (kotlin.text.StringsKt.startsWith(url, "http", false)) {
                        detailWebview.handleURL(url);
                        // Returning true tells the WebView the app has taken the URL, so the
                        // WebView does not load it itself.
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, webResourceRequest);
            default:
                String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                if (kotlin.text.StringsKt.startsWith(url, "http", false)) {
                    detailWebview.handleURL(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, webResourceRequest);
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        int i = this.mode;
        DetailWebview detailWebview = this.webview;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                super.onPageFinished(webView, str);
                // The injected meta sets the width to the device width and caps the scale at 1.0
                // with user scaling off, which disables pinch zoom.
                webView.loadUrl("javascript:var meta = document.createElement('meta');meta.name = 'viewport';meta.content = 'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no';var head = document.getElementsByTagName('head')[0];head.appendChild(meta);");
                detailWebview.getListener();
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        int i = this.mode;
        switch (i) {
            case 0:
                String.valueOf(request != null ? request.getUrl() : null);
            // Case 0 falls through, so both modes return the base class response.
            default:
                return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String str) {
        int i = this.mode;
        DetailWebview detailWebview = this.webview;
        switch (i) {
            case 0:
                if (detailWebview.isFacebookVideo() || str == null || !kotlin.text.StringsKt.startsWith(str, "http", false)) {
                    return super.shouldOverrideUrlLoading(view, str);
                }
                detailWebview.handleURL(str);
                return true;
            default:
                if (str == null || !kotlin.text.StringsKt.startsWith(str, "http", false)) {
                    return super.shouldOverrideUrlLoading(view, str);
                }
                detailWebview.handleURL(str);
                return true;
        }
    }
}
