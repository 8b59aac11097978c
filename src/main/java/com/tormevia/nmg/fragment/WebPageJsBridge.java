/*
 * JavaScript interface for DaldaTixFragment's WebView that maps page calls onto app actions.
 * Navigation, share-bar and login calls post WebPageActionRunnable codes to the UI thread: goBack
 * is 0, backToApp 1, presentLoginSheet 2 and enterFullScreen 3. getAccessToken and getIsSignedIn
 * read the stored token and hand the result to a runnable for the page.
 */
package com.tormevia.nmg.fragment;

import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.binding.BookmarkBarBinding;
import app.player.UserSession;

import kotlin.jvm.internal.Intrinsics;

import com.tormevia.nmg.NmgApplication;

import java.util.Locale;

import tasks.FlagRunnable;

public final class WebPageJsBridge {
    public final DaldaTixFragment page;

    public WebPageJsBridge(DaldaTixFragment page) {
        this.page = page;
    }

    @JavascriptInterface
    public final void backToApp() {
        DaldaTixFragment page = this.page;
        page.requireActivity().runOnUiThread(new WebPageActionRunnable(page, 1));
    }

    @JavascriptInterface
    public final void enterFullScreen() {
        DaldaTixFragment page = this.page;
        page.requireActivity().runOnUiThread(new WebPageActionRunnable(page, 3));
    }

    @JavascriptInterface
    public final void getAccessToken() {
        final DaldaTixFragment page = this.page;
        // The URL check runs on the UI thread because WebView methods such as getUrl() must be
        // called there, not on the bridge's background thread.
        page.requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String jsValue;
                NmgApplication application = NmgApplication.instance;
                String accessToken = UserSession.getInstance().getPreferences().getAccessToken();
                BookmarkBarBinding binding = page.binding;
                String pageUrl = binding == null ? null : ((WebView)binding.tvTitle).getUrl();
                // Quoted token as a JavaScript string literal, or null when missing or the page is not on the partner site
                if(accessToken != null && accessToken.length() > 0 && isPartnerUrl(pageUrl)) {
                    jsValue = "\"" + accessToken + '\"';
                }
                else {
                    jsValue = "null";
                }

                Fragment fragment = page;
                // run() is called directly rather than posted, since this block already runs on
                // the UI thread.
                new DeferredAction(2, fragment, jsValue).run();
            }
        });
    }

    private static boolean isPartnerUrl(String url) {
        if(url == null) {
            return false;
        }

        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        // Requires the https scheme, compared case-insensitively; an http page or a URL without a
        // host returns false.
        if(!"https".equalsIgnoreCase(uri.getScheme()) || host == null) {
            return false;
        }

        host = host.toLowerCase(Locale.ROOT);
        // After lowercasing, this matches the domain itself or a dot-separated subdomain. A host
        // that only ends with the domain's letters, without the dot, is rejected.
        return host.equals("productshop.example") || host.endsWith(".productshop.example");
    }

    @JavascriptInterface
    public final void getIsSignedIn() {
        // Unlike getAccessToken, the signed-in flag is computed on the bridge thread and only the
        // result is posted to the UI thread; an empty token counts as signed out.
        boolean signedIn;
        NmgApplication application = NmgApplication.instance;
        if(UserSession.getInstance().getPreferences().getAccessToken() != null) {
            String accessToken = UserSession.getInstance().getPreferences().getAccessToken();
            Intrinsics.checkNotNull(accessToken);
            if(accessToken.length() > 0) {
                signedIn = true;
            }
            else {
                signedIn = false;
            }
        }
        else {
            signedIn = false;
        }

        Fragment fragment = this.page;
        fragment.requireActivity().runOnUiThread(new FlagRunnable(2, fragment, signedIn));
    }

    @JavascriptInterface
    public final void goBack() {
        DaldaTixFragment page = this.page;
        page.requireActivity().runOnUiThread(new WebPageActionRunnable(page, 0));
    }

    @JavascriptInterface
    public final void presentLoginSheet() {
        DaldaTixFragment page = this.page;
        page.requireActivity().runOnUiThread(new WebPageActionRunnable(page, 2));
    }
}
