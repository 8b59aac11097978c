/*
 * Decides how a WebView handles navigation for one of two hosts chosen by mode. For an activity
 * host, it sends app-scheme links and links to listed hosts to SplashActivity, lets http and https
 * load in place, turns intent: links into app launches or fallback URLs, and hands other schemes
 * to the system. After a page loads, it also puts the page title in the activity's header. For a
 * fragment host, http links whose host starts with a fixed prefix load in the fragment's WebView,
 * and other http links go to DaldaTixFragment.openLink.
 */
package com.tormevia.nmg.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tormevia.nmg.fragment.DaldaTixFragment;

import app.binding.BookmarkBarBinding;
import app.binding.TagReviewListingBinding;
import hk.orientalsunday.mobileapp.R;

import java.net.URL;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * Mode 0 serves a {@link WebViewActivity}, mode 1 a {@link DaldaTixFragment}.
 */
public final class UrlInterceptWebViewClient extends WebViewClient {
    public final int mode;
    /**
     * Cast to WebViewActivity or DaldaTixFragment according to mode; a host of the wrong type
     * throws ClassCastException in the first callback that casts it.
     */
    public final Object host;

    public UrlInterceptWebViewClient(Object host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    /** Serves a {@link WebViewActivity} (mode 0). */
    public UrlInterceptWebViewClient(Object host) {
        this(host, 0);
    }

    /**
     * Casting to the inferred type parameter lets checked exceptions, such as
     * MalformedURLException from new URL, leave the callbacks unchanged without a throws clause;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (mode) {
            case 0:
                super.onPageFinished(webView, url);
                WebViewActivity activity = (WebViewActivity) host;
                int defaultValue = WebViewActivity.DEFAULT_VALUE;
                // Pages opened with is_tnc, is_mediace or is_web_login set keep their header text;
                // every other page shows the WebView's title.
                if (activity.getIntent().getBooleanExtra("is_tnc", false) || activity.getIntent().getBooleanExtra("is_mediace", false) || activity.getIntent().getBooleanExtra("is_web_login", false)) {
                    return;
                }
                String title = webView.getTitle();
                if (title != null) {
                    TagReviewListingBinding tagReviewListingBinding = activity.binding;
                    ((TextView) ((BookmarkBarBinding) tagReviewListingBinding.header).rlBookmark).setText(title);
                }
                return;
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            switch (mode) {
                case 0:
                    String currentUrl = null;
                    Uri requestUri = webResourceRequest != null ? webResourceRequest.getUrl() : null;
                    // A null request gives a null scheme, so it also takes this non-intent branch
                    // and later defers to default handling.
                    if (!Objects.equals(requestUri != null ? requestUri.getScheme() : null, "intent")) {
                        boolean isBranchHost = true;
                        if (webResourceRequest != null) {
                            Uri url = webResourceRequest.getUrl();
                            if (url != null) {
                                WebViewActivity activity = (WebViewActivity) host;
                                String[] stringArray = activity.getResources().getStringArray(R.array.branch_link_hosts);
                                int length = stringArray.length;
                                int index = 0;
                                // Linear search of branch_link_hosts. isBranchHost stays true only
                                // if an entry equals the URL's host.
                                while (true) {
                                    if (index >= length) {
                                        isBranchHost = false;
                                        break;
                                    }
                                    // This host comparison is case-sensitive, unlike the
                                    // lowercased host lookup further down.
                                    if (Objects.equals(url.getHost(), stringArray[index])) {
                                        break;
                                    }
                                    index++;
                                }
                                // App and branch links are handed to the splash screen
                                if (Objects.equals(url.getScheme(), activity.getString(R.string.app_scheme)) || isBranchHost) {
                                    // The full URL travels in the branch extra, and returning true
                                    // stops the WebView from loading it; with a null webView, the
                                    // checks below continue instead.
                                    if (webView != null) {
                                        Intent intent = new Intent(webView.getContext(), SplashActivity.class);
                                        intent.putExtra("branch", url.toString());
                                        intent.putExtra("branch_force_new_session", true);
                                        activity.startActivity(intent);
                                        return true;
                                    }
                                }
                            }
                        }
                        if (webResourceRequest == null) {
                            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                        }
                        Uri url2 = webResourceRequest.getUrl();
                        if (url2 == null) {
                            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                        }
                        WebViewActivity activity2 = (WebViewActivity) host;
                        // A null request, URL or host defers to WebView's default handling.
                        if (url2.getHost() == null) {
                            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                        }
                        String scheme = url2.getScheme();
                        Objects.requireNonNull(scheme);
                        Locale locale = Locale.ROOT;
                        String lowerScheme = scheme.toLowerCase(locale);
                        if (Objects.equals(lowerScheme, "http")) {
                            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                        }
                        String scheme2 = url2.getScheme();
                        Objects.requireNonNull(scheme2);
                        String lowerScheme2 = scheme2.toLowerCase(locale);
                        if (Objects.equals(lowerScheme2, "https")) {
                            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                        }
                        String[] stringArray2 = activity2.getResources().getStringArray(R.array.branch_link_hosts);
                        String urlHost = url2.getHost();
                        Objects.requireNonNull(urlHost);
                        String lowerHost = urlHost.toLowerCase(locale);
                        // Only schemes other than http and https reach this point, so a listed
                        // host with another scheme still defers to default handling.
                        if (ArraysKt.contains(stringArray2, lowerHost)) {
                            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                        }
                        // Other schemes are opened outside the WebView
                        try {
                            // If starting the view intent throws, for example when no app handles
                            // the link, the WebView's current page URL is opened externally
                            // instead; either way true keeps the WebView from loading the link.
                            activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url2.toString())));
                        } catch (Exception e) {
                            if (webView != null) {
                                currentUrl = webView.getUrl();
                            }
                            activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(currentUrl)));
                        }
                        return true;
                    }
                    // intent:// links: start the target app or fall back to the browser fallback URL
                    try {
                        String intentUri = requestUri != null ? requestUri.toString() : null;
                        TagReviewListingBinding tagReviewListingBinding = ((WebViewActivity) host).binding;
                        Context context = ((WebView) tagReviewListingBinding.footer).getContext();
                        // Flag 1 is Intent.URI_INTENT_SCHEME, which parses the intent: syntax into
                        // an Intent that carries its extras.
                        Intent intent = Intent.parseUri(intentUri, 1);
                        if (intent == null) {
                            return false;
                        }
                        // Adding BROWSABLE and clearing component and selector mean the URI cannot
                        // target a specific component; it resolves only through browsable intent
                        // filters.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        // 65536 is PackageManager.MATCH_DEFAULT_ONLY; the result decides between
                        // launching the app and using the fallback URL.
                        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 65536);
                        // Web-scheme intents load browser_fallback_url in the activity's WebView;
                        // a missing extra throws, is caught below and returns false.
                        if (Objects.equals(intent.getScheme(), "https") || Objects.equals(intent.getScheme(), "http")) {
                            String stringExtra = intent.getStringExtra("browser_fallback_url");
                            TagReviewListingBinding tagReviewListingBinding2 = ((WebViewActivity) host).binding;
                            WebView webView2 = (WebView) tagReviewListingBinding2.footer;
                            Objects.requireNonNull(stringExtra);
                            webView2.loadUrl(stringExtra);
                        } else if (resolveInfo != null) {
                            context.startActivity(intent);
                        } else {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(intent.getStringExtra("browser_fallback_url"))));
                        }
                        return true;
                    } catch (Exception e) {
                        // Any failure returns false, so the WebView goes on with its default
                        // handling of the request.
                        return false;
                    }
                default:
                    DaldaTixFragment daldaTixFragment = (DaldaTixFragment) host;
                    // A null request becomes the string "null", which fails the http prefix test
                    // and defers to default handling.
                    String requestUrl = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                    // The http prefix test is case-sensitive, while the host is lowercased before
                    // matching, so a host written in upper case still matches the prefix.
                    if (StringsKt.startsWith(requestUrl, "http", false)) {
                        String urlHost = new URL(requestUrl).getHost();
                        String lowerHost = urlHost.toLowerCase(Locale.ROOT);
                        if (StringsKt.startsWith(lowerHost, "partnersite.example", false)) {
                            BookmarkBarBinding bookmarkBarBinding = daldaTixFragment.binding;
                            ((WebView) bookmarkBarBinding.tvTitle).loadUrl(requestUrl);
                        } else {
                            // Every other http or https link leaves the fragment's WebView through
                            // openLink, and true blocks the in-place load.
                            DaldaTixFragment.openLink(daldaTixFragment, requestUrl);
                        }
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        try {
            int currentMode = mode;
            boolean handled = true;
            switch (currentMode) {
                case 1:
                    // A null or non-http URL is left to the default; new URL may throw
                    // MalformedURLException, which rethrow passes on.
                    if (url == null || !StringsKt.startsWith(url, "http", false)) {
                        return super.shouldOverrideUrlLoading(webView, url);
                    }
                    String urlHost = new URL(url).getHost();
                    String lowerHost = urlHost.toLowerCase(Locale.ROOT);
                    if (StringsKt.startsWith(lowerHost, "partnersite.example", false)) {
                        BookmarkBarBinding bookmarkBarBinding = ((DaldaTixFragment) this.host).binding;
                        ((WebView) bookmarkBarBinding.tvTitle).loadUrl(url);
                    } else {
                        DaldaTixFragment.openLink((DaldaTixFragment) this.host, url);
                    }
                    return handled;
                default:
                    return super.shouldOverrideUrlLoading(webView, url);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
