/*
 * Hosts a WebView screen that shows one of three contents chosen by intent extras: bundled terms
 * HTML, a subscription page built from social login extras, or a plain URL. onCreate binds the
 * views by hand. initViews then sets up the WebView and header before setupViews loads content, so
 * the clients and JS bridges exist before the first load. In the mediace mode a JavaScript bridge
 * lets the page pick a plan, go back or report a finished subscription. The chosen product and
 * variant IDs are kept in fields, so a later LoginSuccess event can reload the plan page while the
 * activity is registered on EventBus.
 */
package com.tormevia.nmg.activity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.binding.BookmarkBarBinding
import app.binding.TagReviewListingBinding
import com.google.firebase.sessions.z_2
import kotlinx.coroutines.runBlocking
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.ViewUtils2.defaultOptions as defaultClickInterval
import com.tormevia.nmg.utils.setOnClickAction
import hk.orientalsunday.mobileapp.R
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.player.UserSession
import com.tormevia.nmg.activity.UrlInterceptWebViewClient as FragmentWebViewClient
import com.tormevia.nmg.activity.WebUrlHelper as UrlBuilder
import androidx.viewbinding.ViewBindings as ViewLookup

class WebViewActivity : BaseActivity() {
    override fun getDisplayName() = ""
    override fun getId2() = ""

    override fun getLayoutId() = R.layout.nmg_webview

    override fun isBackEnabled() = true

    lateinit var binding: TagReviewListingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isBackEnabled always returns true here, so this branch always runs and the inflated
        // layout becomes the content view.
        if (isBackEnabled()) {
            // Bind the layout's views by hand; any missing view is reported by its resource name.
            val view = layoutInflater.inflate(R.layout.nmg_webview, null, false)
            // missingId is moved forward before each lookup, so a failure names the first view not
            // found; for example, if loading exists but progress_web does not, the exception names
            // progress_web.
            var missingId = R.id.loading
            val loading = ViewLookup.findChildViewById(view, R.id.loading) as ProgressBar?
            if (loading != null) {
                missingId = R.id.progress_web
                val progressWeb = ViewLookup.findChildViewById(view, R.id.progress_web) as ProgressBar?
                if (progressWeb != null) {
                    missingId = R.id.title_bar
                    val titleBarView = ViewLookup.findChildViewById<View>(view, R.id.title_bar)
                    if (titleBarView != null) {
                        val header = BookmarkBarBinding.bind(titleBarView)
                        missingId = R.id.webView
                        val webView = ViewLookup.findChildViewById(view, R.id.webView) as WebView?
                        if (webView != null) {
                            // The root is cast to FrameLayout, so the layout's top view must be
                            // one.
                            binding = TagReviewListingBinding(view as FrameLayout, loading, progressWeb, header, webView)
                            setContentView(binding.root)
                            // initViews runs first so the WebView clients, user agent and bridge
                            // are in place before setupViews starts a load.
                            initViews()
                            setupViews()
                            return
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun onDestroy() {
        // Unregistering uses the same is_mediace check that registered in initViews, so
        // registration and removal stay paired.
        if (intent.getBooleanExtra("is_mediace", false)) {
            EventBus.getDefault().unregister(this)
        }
        binding.webView.run {
            settings?.builtInZoomControls = true
            // The WebView is destroyed only after it is detached from its parent; if it has no
            // parent, it is neither removed nor destroyed.
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
                destroy()
            }
        }
        super.onDestroy()
    }

    /**
     * Delivered on the main thread after onSubscriptionCompleted posts LoginSuccess, so the
     * WebView can be used directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NmgMessageEvent.LoginSuccess) {
        val pId = productId
        val vId = variantId
        // This url is only built for the log line and needs both IDs to be non-null.
        val url = if (vId != null && pId != null) UrlBuilder.buildUrl(vId, pId) else null
        Log.d("WebViewActivity", "productId: $pId variantId: $vId  $url")
        // The page reloads only when selectSubscriptionPlan has stored both IDs and neither is
        // empty; otherwise the event is ignored.
        if (pId == null || pId.isNullOrEmpty()) return
        if (vId == null || vId.isNullOrEmpty()) return
        binding.webView.loadUrl(UrlBuilder.buildUrl(vId, pId))
    }

    override fun setupViews() {
        // is_tnc wins over is_web_login when both extras are set.
        if (intent.getBooleanExtra("is_tnc", false)) {
            // The bundled tnc.html text is wrapped in a page with a fixed viewport and link
            // styles, and the link color is taken from z_2.c(this).
            val text = assets.open("tnc.html").bufferedReader().use { it.readText() }
            val html = """
            <html>
            <head>
            <title></title>
            <meta name="viewport" content="width=device-width, initial-scale=1, user-scalable=no">
            <style type="text/css">
                body { line-height: 26px; margin-left: 10px; margin-top: 20px; font-size: 16px; }
                a { color: ${z_2.c(this)}; text-decoration: underline; }
                a:active { color: rgb(240,240,240); }
            </style>
            </head>
            <body>
            $text
            </body>
            </html>
        """.trimIndent()
            // With a null base URL and null history URL, the HTML is loaded as data and decoded as
            // UTF-8.
            binding.webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null)
        } else if (intent.getBooleanExtra("is_web_login", false)) {
            // Missing extras become empty strings, so each query parameter is still present, just
            // empty; each value goes through Uri.encode, while appId is inserted as is.
            val platform = intent.getStringExtra("social_platform") ?: ""
            val token = intent.getStringExtra("social_token") ?: ""
            val email = intent.getStringExtra("email") ?: ""
            val avatar = intent.getStringExtra("avatar") ?: ""
            val appId = AppConfig.appIds["hk.orientalsunday.mobileapp"] ?: ""

            val url = "https://one.publisher.example/app_subscription?app_id=$appId&platform=${Uri.encode(platform)}&avatar=${Uri.encode(avatar)}&email=${Uri.encode(email)}&social_access_token=${Uri.encode(token)}"
            // The printed URL is cut before the social_access_token parameter, so the token is
            // left out of the output.
            print("edm url: ${url.substringBefore("&social_access_token=")}")
            binding.webView.loadUrl(url)
        } else {
            // With no url extra, nothing is loaded.
            intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
        }
    }

    override fun initViews() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.settings.pluginState = WebSettings.PluginState.ON_DEMAND
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.textZoom = 100
        // The clients are set before any load, and each receives this activity, so navigation,
        // page progress and downloads go through them.
        binding.webView.webViewClient = FragmentWebViewClient(this)
        binding.webView.webChromeClient = MultiModeWebChromeClient(this)
        binding.webView.setDownloadListener(WebViewDownloadListener(this))

        (binding.header as BookmarkBarBinding).tvTitle.visibility = View.INVISIBLE
        (binding.header as BookmarkBarBinding).rlBack.setOnClickAction({ finish() }, defaultClickInterval())

        // Only the mediace and web login modes set a title, a custom user agent and a bridge named
        // jsBridge; the tnc and plain URL modes keep the default agent and no bridge.
        if (intent.getBooleanExtra("is_mediace", false)) {
            ((binding.header as BookmarkBarBinding).rlBookmark as TextView).text = intent.getStringExtra("title")
            binding.webView.settings.userAgentString = "Publisher EDigest App,Android,1.67"
            binding.webView.addJavascriptInterface(MediaceJsBridge(this), "jsBridge")
            EventBus.getDefault().register(this)
        } else if (intent.getBooleanExtra("is_web_login", false)) {
            ((binding.header as BookmarkBarBinding).rlBookmark as TextView).text = "會員登入"
            binding.webView.settings.userAgentString = "Publisher EDigest App,Android,1.67"
            binding.webView.addJavascriptInterface(RegistrationJsBridge(this), "jsBridge")
        }
    }


    /**
     * Exposed to page JavaScript as jsBridge; its methods are called on a WebView background
     * thread, so each one switches to the UI thread before touching views or finishing the
     * activity.
     */
    class MediaceJsBridge(private val activity: WebViewActivity) {
        @JavascriptInterface
        fun selectSubscriptionPlan(productId: String, variantId: String, paramIgnored: String) {
            // The IDs are kept so onMessageEvent can reload the same plan page after login; the
            // third argument is not used.
            activity.variantId = variantId
            activity.productId = productId
            activity.runOnUiThread {
                activity.binding.webView.loadUrl(UrlBuilder.buildUrl(variantId, productId))
            }
        }

        @JavascriptInterface
        fun back() {
            activity.runOnUiThread { activity.finish() }
        }

        @JavascriptInterface
        fun onSubscriptionCompleted(orderId: String, accessToken: String, refreshToken: String, expiredIn: String) {
            Log.d("WebViewActivity", "[Mediace] onSubscriptionCompleted - \n\torderId: $orderId\n\texpiredIn: $expiredIn")
            // The work runs on a new thread because runBlocking waits for the user info fetch.
            thread {
                    // An empty access token skips the session update, but the page still shows
                    // loading and closes below.
                    if (accessToken.isNotEmpty()) {
                        val app = NmgApplication.instance
                        // Tokens are stored with a Bearer prefix, and the session is only
                        // rewritten when the stored token differs; an unchanged token skips the
                        // fetch and the LoginSuccess post. A non-numeric expiredIn such as "3600s"
                        // is stored as 0.
                        if (UserSession.getInstance().getPreferences().getAccessToken2() != "Bearer $accessToken") {
                            UserSession.getInstance().getPreferences().setAccessToken("Bearer $accessToken")
                            UserSession.getInstance().getPreferences().setRefreshToken(refreshToken)
                            UserSession.getInstance().getPreferences().expiredIn = expiredIn.toIntOrNull() ?: 0
                            val user = runBlocking { RepositoryImp().getUserInfo("0", "") }
                            Log.d("WebViewActivity", "[Mediace] user: $user")

                            UserSession.getInstance().setUserId(user.user_id)
                            UserSession.getInstance().setUserNmgId(user.nmg_id)
                            UserSession.getInstance().setSessionToken(user.email)
                            // LoginSuccess reaches onMessageEvent in every registered
                            // WebViewActivity, including this one, which may reload the plan page
                            // just before it finishes.
                            EventBus.getDefault()
                                .post(NmgMessageEvent.LoginSuccess())
                        }
                    }
                    // These steps match completeSubscription: show the spinner, announce success,
                    // then close the page.
                    activity.runOnUiThread {
                        activity.binding.loading.visibility = View.VISIBLE
                        EventBus.getDefault().post(NmgMessageEvent.MediaceSubscribeSuccess())
                        activity.finish()
                    }
                }
        }
    }

    /** The completion step on the main thread: the page closes once the subscription is told. */
    fun completeSubscription() {
        binding.loading.visibility = View.VISIBLE
        EventBus.getDefault().post(NmgMessageEvent.MediaceSubscribeSuccess())
        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val WEB_VIEW_FLAG = 0

        /**
         * Both helpers pass their arguments straight to WebUrlHelper.
         */
        fun openWebView(context: Context, url: String) = UrlBuilder.openWebView(context, url)

        fun openDaldatixUrl(context: Context, url: String?) = UrlBuilder.openDaldatixUrl(context, url)
    }
    /**
     * Null until selectSubscriptionPlan sets them; onMessageEvent reads them.
     */
    private var variantId: String? = null
    private var productId: String? = null
}
