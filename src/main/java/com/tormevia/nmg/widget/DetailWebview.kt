/*
 * A FrameLayout that inflates a layout holding a web view, sets up that view's settings and
 * clients, and adds a JavaScript bridge when it is given an article detail. Pages are loaded
 * through the pass-through load methods. Clicked URLs come back through handleURL. When a
 * navigation listener is set, handleURL first sends click events built from its article and
 * content. It then opens the URL as a resolved action, as a deep link for the app's own hosts, or
 * in the app's web view screen.
 */
package com.tormevia.nmg.widget

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.binding.WebContentBinding
import androidx.core.os.bundleOf
import com.google.firebase.sessions.e0_2
import com.tormevia.nmg.activity.DeepLinkActivity
import com.tormevia.nmg.activity.openDeepLink
import com.tormevia.nmg.activity.WebUrlHelper as UrlBuilder
import com.tormevia.nmg.activity.MultiModeWebChromeClient
import com.tormevia.nmg.adapter.providers.ArticleContentPair
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.utils.ActionDataKey
import com.tormevia.nmg.utils.ViewUtils2
import hk.orientalsunday.mobileapp.R
import listeners.WebDetailListener
import navigation.WebNavigationListener
import androidx.viewbinding.ViewBindings as ViewLookup
import java.net.URI
import java.util.Locale

/**
 * The optional id and title only replace the empty-string defaults when non-null; extra and detail
 * are used only by the JavaScript bridge and for pageViewURL.
 */
class DetailWebview(val mContext: Context, attributeSet: AttributeSet? = null, currentDetailId: String? = null, currentDetailTitle: String? = null, extra: String? = null, detail: NewsDetail? = null) : FrameLayout(mContext, attributeSet) {
    private lateinit var binding: WebContentBinding

    var currentDetailId: String = ""
    var currentDetailTitle: String = ""

    private var listener: WebDetailListener? = null

    var navigationListener: WebNavigationListener? = null

    /**
     * Stays null unless a detail was given; it is passed along with the anchor_point event in
     * handleURL.
     */
    var pageViewURL: String? = null

    var isFacebookVideo = false

    val webView: WebView
        get() = binding.webView

    init {
        if (currentDetailId != null) {
            this.currentDetailId = currentDetailId
        }

        if (currentDetailTitle != null) {
            this.currentDetailTitle = currentDetailTitle
        }

        // Inflated with attachToRoot false and then added by hand, so the binding can be built
        // from the returned root below.
        val view = LayoutInflater.from(context).inflate(R.layout.item_webview, this, false)
        addView(view)
        // Looked up as NoScrollWebView; a missing view fails fast with the resource name instead
        // of failing later on binding.webView.
        val noScrollWebView: NoScrollWebView? = ViewLookup.findChildViewById(view, R.id.webView)
        if (noScrollWebView == null) {
            val resourceName = view.resources.getResourceName(R.id.webView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout's root must be a RelativeLayout, or this cast throws.
        binding = WebContentBinding(view as RelativeLayout, noScrollWebView)
        if (detail != null) {
            this.pageViewURL = ViewUtils2.pageViewURLOf(detail)
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.allowFileAccess = true

        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.builtInZoomControls = false

        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true

        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        binding.webView.settings.domStorageEnabled = true

        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.settings.setPluginState(WebSettings.PluginState.ON)
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // Fixed at 100 so page text does not follow the system font scale.
        binding.webView.settings.textZoom = 100

        if (Build.VERSION.SDK_INT > 16) {
            binding.webView.settings.allowUniversalAccessFromFileURLs = false
        }
        if (Build.VERSION.SDK_INT > 21) binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webView.settings.blockNetworkImage = false
        binding.webView.webViewClient = DetailWebViewClient(this, 0)
        binding.webView.webChromeClient = MultiModeWebChromeClient(this, 3)

        // The bridge is only installed when a detail exists; page scripts reach it under the name
        // jsAndroid.
        if(detail!=null)
            binding.webView.addJavascriptInterface(JsAndroidBridge(detail,extra), "jsAndroid")
    }


    /** An article's web block (NewsArticleViewHelper's): its article's id and title, and the language it opens in. */
    constructor(context: Context, contentId: String, title: String, focusedLanguage: String?, detail: NewsDetail?) :
        this(context, null, contentId, title, focusedLanguage, detail)

    fun loadUrl(url: String) = binding.webView.loadUrl(url)

    fun loadDataWithBaseURL(baseURL: String?, data: String, mimeType: String, encoding: String, historyUrl: String?) =
            binding.webView.loadDataWithBaseURL(baseURL, data, mimeType, encoding, historyUrl)

    fun getListener(): WebDetailListener? = null

    fun setListener(listener: WebDetailListener?) {
    }

    /**
     * Handle url.
     *
     * @param url the url
     */
    fun handleURL(url: String) {
        // Copied to a local so the null check holds for the cast below.
        val navigationListener = this.navigationListener
        if (navigationListener != null) {
            (navigationListener as ArticleContentPair).let { vMOdelPair ->
                val newsArticle = vMOdelPair.model
                val postId = newsArticle.postId
                if (postId != null) {
                    // The item name joins post id and URL with an underscore, e.g. post 42 and URL
                    // u give "42_u"; the other fields are sent as "nil".
                    e0_2.g().trackEvent(bundleOf("item_type" to "fb_redirect_btn").apply {
                        putString("item_name", postId + "_" + url)
                        putString("item_id", "nil")
                        putString("layout_mode", "nil")
                        putString("position", "nil")
                    }, "click", newsArticle.pageViewURL)
                }
                val newsDetail = vMOdelPair.content
                val properties = newsDetail.properties
                if (properties != null) {
                    val name = properties.nameForGA
                    // A null or empty GA name sends no cpc_button_click event.
                    if (name != null && name.isNotEmpty()) {
                        e0_2.g().trackEvent(Bundle().apply {
                            putString("cpc_button_label", name)
                        }, "cpc_button_click", newsArticle.pageViewURL)
                    }
                }
            }
        }
        // A resolved action takes priority and returns early, so the anchor and deep-link handling
        // below do not run for it.
        val action = ViewUtils2.resolveAction(mContext, url)
        if (action != null) {
            // The action's data must hold a String under the URL key, or this cast throws.
            val url = action.data[ActionDataKey.URL] as String
            UrlBuilder.openWebView(mContext, url)
            logOpenURL(url)
            return
        }
        var link: String? = null
        var uri: URI? = null
        // A URL that does not parse leaves uri null, so it skips the host and fragment checks and
        // opens in the web view.
        try {
            uri = URI(url)
        } catch (ignored: Exception) {
        }
        if (uri != null) {
            if (uri.host != null) {
                // Links to the app's own hosts carry the post ID after the scheme
                val linkHosts: Array<String> = resources.getStringArray(R.array.app_link_hosts)
                // Lowercased with Locale.ROOT so the match against the host list ignores case
                // without locale-specific case rules.
                val host = uri.host.lowercase(Locale.ROOT)
                link = if (linkHosts.contains(host)) {
                    val domainEnd = url.indexOf("://")
                    if (domainEnd > -1) url.substring(domainEnd + 3) else null
                } else null
            }
            // A non-empty fragment only logs an anchor_point event; the URL is still opened below.
            if (!TextUtils.isEmpty(uri.fragment)) {
                ViewUtils2.logEvent(2, null, e0_2.g(), "anchor_point", pageViewURL)
            }
        }
        // Non-null only for listed hosts with a "://" in the URL; every other URL goes to the
        // in-app web view.
        if (link != null) {
            Log.d("DetailWebview", "PostID in the link: $link")
            DeepLinkActivity.openDeepLink(mContext, link, url, false)
        } else {
            UrlBuilder.openWebView(mContext, url)
            logOpenURL(url)
        }
    }

    private fun logOpenURL(url: String?) {
    }
}
