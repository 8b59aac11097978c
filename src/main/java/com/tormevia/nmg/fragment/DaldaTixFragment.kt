/*
 * Shows a web page in a WebView and reloads it through a verify address that carries the user's
 * access token whenever one is stored. onCreateView builds the binding, and onViewCreated then
 * configures it, registers on EventBus and loads the hub page; onDestroyView undoes the
 * registration. Login, logout and reset events arrive on the main thread and reload either the
 * current page or the hub. A companion helper sends an outside link to an in-app web view or, for
 * listed hosts, to a deep link. File picks return through onActivityResult into a stored WebView
 * callback.
 */
package com.tormevia.nmg.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.text.modifiers.g_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding.BookmarkBarBinding
import app.player.UserSession
import com.tormevia.nmg.activity.DeepLinkActivity
import com.tormevia.nmg.activity.MultiModeWebChromeClient
import com.tormevia.nmg.activity.openDeepLink
import com.tormevia.nmg.activity.WebUrlHelper as UrlBuilder
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.utils.ActionDataKey
import com.tormevia.nmg.utils.ConfigProvider
import com.tormevia.nmg.utils.ViewUtils2
import hk.orientalsunday.mobileapp.R
import java.net.URI
import java.net.URLEncoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DaldaTixFragment : Fragment(), ConfigProvider {

    /**
     * Held between a file chooser request and onActivityResult; each result path there hands it
     * one value and then sets it to null, so a stale callback is never answered twice.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    lateinit var binding: BookmarkBarBinding
    /**
     * Without a token the target URL is loaded as given; with one, the target is URL-encoded into
     * redirect_url so its own query survives, e.g. a target of a/b?c=1 becomes
     * redirect_url=a%2Fb%3Fc%3D1 followed by is_reg=false. A null or empty url returns before
     * cookies are touched.
     */
    fun loadVerifiedUrl(url: String?, isRegistered: Boolean = false, isClickBtn: Boolean = false) {
        if (TextUtils.isEmpty(url)) return
        // Clears every stored cookie before each load; the null callback means nothing waits for
        // the asynchronous removal to finish.
        CookieManager.getInstance().removeAllCookies(null)
        var finalUrl = ""
        // A missing token and an empty token both lead to the direct-load branch below.
        val access_token =
            if (UserSession.getInstance().getPreferences().getAccessToken() != null) (UserSession.getInstance().getPreferences().getAccessToken()
                ?: "") else ""
        if (access_token.isNotEmpty()) {
            finalUrl = "https://www.sample-portal.example/verify-app?access_token=Bearer $access_token&redirect_url=${
                URLEncoder.encode(url, "UTF-8")}&is_reg=$isRegistered"
            if (isClickBtn) finalUrl += "&is_click_btn=1"
        } else {
            finalUrl = url!!
            if (isClickBtn) finalUrl += "&is_click_btn=1"
        }
        // The verify URL carries the access token, so only the target URL is logged for it
        g_2.E("load url ", if (access_token.isNotEmpty()) url else finalUrl, "DALDATIX_Page")
        binding.webView?.loadUrl(finalUrl)

    }

    /**
     * Called on first view creation, on logout and on reset; besides loading the hub it makes the
     * share view visible.
     */
    fun loadHub() {
        loadVerifiedUrl("https://www.sample-portal.example/hub")
        (binding.rlShare as View).visibility = View.VISIBLE
    }

    override fun getDisplayName(): String {
        return "/daldatix"
    }

    override fun getId2(): String {
        return ""
    }

    /**
     * Only results for request code 273 are handled; a cancelled or empty pick sends null, so the
     * pending web chooser is still answered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 273) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val results = data.data
                if (results != null) {
                    filePathCallback?.onReceiveValue(arrayOf(results))
                    filePathCallback = null
                } else {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    /**
     * Builds the binding by hand; because binding is lateinit, onViewCreated and every other
     * method that reads it depend on this returning normally.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.tab_daldatix, container, false)
        // Bind each child view; the id of the first missing one is reported
        var missingId = R.id.daldatixGo
        val goButton = ViewBindings.findChildViewById<Button>(view, R.id.daldatixGo)
        if (goButton != null) {
            missingId = R.id.progress_web
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_web)
            if (progressBar != null) {
                missingId = com.yalantis.ucrop.R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, com.yalantis.ucrop.R.id.title)
                if (title != null) {
                    missingId = R.id.titleBar
                    val titleBar = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.titleBar)
                    if (titleBar != null) {
                        missingId = R.id.webView
                        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webView)
                        if (webView != null) {
                            binding = BookmarkBarBinding(
                                view as LinearLayout, goButton, progressBar, title, titleBar, webView
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name for the exception text.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // The isRegistered check lets teardown run even if registration never happened; EventBus
        // rejects registering a subscriber twice, so the register call in onViewCreated needs this
        // matching unregister.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Runs on the main thread because the WebView may only be touched there; it reloads the page
     * currently shown through verification and passes on the registration flag from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: NmgMessageEvent.LoginSuccess) {
        loadVerifiedUrl(binding.webView.url, event.isRegistered)
    }

    /**
     * The hub goes through loadVerifiedUrl, so whether it loads via the verify address depends on
     * the token stored when this runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: NmgMessageEvent.LoginOut) {
        loadHub()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReset(event: NmgMessageEvent.DaldaTixPageReset) {
        loadHub()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view and binding exist.
        EventBus.getDefault().register(this)
        binding.webView.getSettings().setUserAgentString("Sample Reader App,Android,1.67")
        binding.webView.addJavascriptInterface(WebPageJsBridge(this), "jsBridge")
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        binding.webView.getSettings().setAllowFileAccess(true)
        binding.webView.getSettings()
            .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        binding.webView.getSettings().setSupportZoom(false)
        binding.webView.getSettings().setBuiltInZoomControls(false)
        binding.webView.getSettings().setUseWideViewPort(true)
        binding.webView.getSettings().setSupportMultipleWindows(true)
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        binding.webView.getSettings().setDomStorageEnabled(true)
        binding.webView.getSettings().setGeolocationEnabled(true)
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND)
        // The cache mode in effect is this one, since it is set after LOAD_CACHE_ELSE_NETWORK.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.getSettings().setAllowFileAccess(true)
        binding.webView.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webView.setWebChromeClient(MultiModeWebChromeClient(this, 2))
        binding.webView.setWebViewClient(WebPageClient(this, 1))
        binding.webView.setDownloadListener(ExternalDownloadListener(this, 1))
        binding.ivBookmark.let {
            val clickListener = PartnerPageClickListener(this)
            ViewUtils2.setClickListener(it, clickListener, null);

        }
        // The hub loads only after the bridge, clients and settings above are in place, so its
        // first page already has them.
        loadHub()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun openLink(fragment: DaldaTixFragment, url: String) {
            val context = fragment.requireContext()
            val actionable = ViewUtils2.parseAction(context, url)
            if (actionable != null) {
                val newUrl = actionable.data[ActionDataKey.URL] as String
                UrlBuilder.openWebView(context, newUrl)
            } else {
                var postID: String? = null
                var mVerifyLink: URI? = null
                try {
                    mVerifyLink = URI(url)
                } catch (e: Exception) {
                }
                if (mVerifyLink != null) {
                    if (null !== mVerifyLink.host
                        && fragment.resources.getStringArray(R.array.app_link_hosts)
                            .contains(mVerifyLink.host.lowercase())
                    ) {
                        val index = url.indexOf("://")
                        if (index > -1) {
                            postID = url.substring(index + "://".length)
                        }
                    }
                    if (!TextUtils.isEmpty(mVerifyLink.fragment)) {
                    }
                }
                // A postID sends the link to the deep link screen; without one it opens in a web
                // view.
                if (postID != null) {
                    Log.d("DetailWebview", "PostID in the link: $postID")
                    DeepLinkActivity.openDeepLink(context, postID, url, false)
                } else {
                    UrlBuilder.openWebView(context, url)

                }
            }
        }
    }
}

/** The hub's web view: layout 5 of the shared binding keeps it in tvTitle. */
val BookmarkBarBinding.webView: WebView get() = tvTitle as WebView
