/*
 * Intercepts navigation and load errors for the WebViews of ConsumePage and DaldaTixFragment, with
 * kind choosing the host's behavior. Both kinds send tel links to the dialer. The other kind also
 * sends http and https links outside the partner domain to DaldaTixFragment.openLink and lets the
 * WebView load the rest. On errors, kind 0 sets ConsumePage.reloadPending before deferring to the
 * base class.
 */
package com.tormevia.nmg.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Client shared by two hosts. Kind 0 casts the host to ConsumePage and any other kind to
 * DaldaTixFragment, so a mismatched host throws ClassCastException.
 */
public final class WebPageClient extends WebViewClient {
    public final int kind;
    public final Fragment host;

    public WebPageClient(Fragment host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Fragment host = this.host;
        switch(this.kind) {
            case 0: {
                // The deprecated overload sets the flag only below API 23, and the request-based
                // overload sets it only from API 23. A device therefore flags each error through
                // just one of them, even when the base class routes one overload into the other.
                if(Build.VERSION.SDK_INT < 23) {
                    ((ConsumePage)host).reloadPending = true;
                }

                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
            }
            default: {
                if(Build.VERSION.SDK_INT < 23) {
                    DaldaTixFragment page = (DaldaTixFragment)host;
                    int defaultFlag = DaldaTixFragment.DEFAULT_FLAG;
                    page.getClass();
                }

                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Fragment host = this.host;
        // Returning true tells the WebView not to load the URL itself; that is the result after a
        // tel link goes to the dialer or an external link is opened.
        boolean handled = true;
        switch(this.kind) {
            case 0: {
                Uri uri = Uri.parse(url);
                if(Intrinsics.areEqual(uri.getScheme(), "tel")) {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    // ACTION_DIAL only fills in the number in a dialer; no call is placed, so no
                    // call permission is needed.
                    intent.setData(uri);
                    ((ConsumePage)host).requireContext().startActivity(intent);
                }
                else {
                    handled = super.shouldOverrideUrlLoading(view, url);
                }

                return handled;
            }
            default: {
                Uri uri1 = Uri.parse(url);
                if(Intrinsics.areEqual(uri1.getScheme(), "tel")) {
                    Intent intent1 = new Intent("android.intent.action.DIAL");
                    intent1.setData(uri1);
                    ((DaldaTixFragment)host).requireContext().startActivity(intent1);
                }
                else {
                    // A URL without a scheme is treated as empty, which fails the http test and
                    // falls through to the base class.
                    String scheme = uri1.getScheme();
                    if(scheme == null) {
                        scheme = "";
                    }

                    // Web links to other hosts are handed to the fragment
                    if(kotlin.text.StringsKt.startsWith(scheme, "http", false) && !kotlin.text.StringsKt.endsWith("." + (uri1.getHost() == null ? "" : uri1.getHost().toLowerCase(Locale.ROOT)), ".productshop.example", false)) {
                        // A null url never reaches openLink, yet the method still returns true, so
                        // nothing is loaded.
                        if(url != null) {
                            DaldaTixFragment.openLink((DaldaTixFragment)host, url);
                        }

                        return handled;
                    }

                    handled = super.shouldOverrideUrlLoading(view, url);
                }

                return handled;
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        Fragment host = this.host;
        switch(this.kind) {
            case 0: {
                if(Build.VERSION.SDK_INT >= 23) {
                    ((ConsumePage)host).reloadPending = true;
                }

                super.onReceivedError(webView, request, error);
                return;
            }
            default: {
                if(Build.VERSION.SDK_INT >= 23) {
                    DaldaTixFragment page = (DaldaTixFragment)host;
                    int defaultFlag = DaldaTixFragment.DEFAULT_FLAG;
                    page.getClass();
                }

                super.onReceivedError(webView, request, error);
            }
        }
    }
}
