/*
 * Serves as the WebChromeClient for several web screens, where mode selects both the owner's type
 * and the behaviour of each callback. In modes 0 to 2, page progress drives a ProgressBar in the
 * owner's binding. Mode 3 ignores progress, and any other mode updates a browser activity's
 * address text, scheme colouring and title. Popup windows open as child WebViews in modes 2 and 3,
 * while mode 1 sends http or https targets to the app's web screen instead. Only mode 2 replaces
 * the file chooser, keeping the pending callback on its fragment.
 */
package com.tormevia.nmg.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.tormevia.nmg.fragment.ConsumePage
import com.tormevia.nmg.fragment.DaldaTixFragment
import com.tormevia.nmg.activity.UrlInterceptWebViewClient as FragmentWebViewClient
import com.tormevia.nmg.widget.DetailWebViewClient
import com.tormevia.nmg.widget.DetailWebview
import tv.melsadex.sdk.android.R
import tv.melsadex.sdk.utils.browser.BrowserActivity

/**
 * The owner must match the mode: 0 WebViewActivity, 1 ConsumePage, 2 DaldaTixFragment, 3
 * DetailWebview, anything else BrowserActivity. A mismatch fails at the cast when a callback runs.
 */
class MultiModeWebChromeClient(private val owner: Any?, private val mode: Int) : WebChromeClient() {
    /** The web screen's client (mode 0). */
    constructor(owner: Any?) : this(owner, WEB_VIEW)

    /**
     * Only four ids are named; any other mode value falls into the BrowserActivity branches.
     */
    companion object {
        private const val WEB_VIEW = 0
        private const val CONSUME_PAGE = 1
        private const val I_TRIAL_FRAGMENT = 2
        private const val DETAIL_WEB_VIEW = 3
    }
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        when (mode) {
            WEB_VIEW -> {
                owner as WebViewActivity
                // At 100 the bar is hidden; below that it is shown and set to the percentage, so
                // it reappears when a new load starts.
                if (newProgress == 100) {
                    (owner.binding.listView as ProgressBar).visibility = View.GONE
                } else {
                    (owner.binding.listView as ProgressBar).visibility = View.VISIBLE
                    (owner.binding.listView as ProgressBar).progress = newProgress
                }
            }
            CONSUME_PAGE -> {
                owner as ConsumePage
                // Same pattern as mode 0, except the bar may be null and is then left untouched.
                if (newProgress == 100) {
                    (owner.binding.primaryView as ProgressBar?)?.visibility = View.GONE
                } else {
                    (owner.binding.primaryView as ProgressBar?)?.visibility = View.VISIBLE
                    (owner.binding.primaryView as ProgressBar?)?.progress = newProgress
                }
            }
            I_TRIAL_FRAGMENT -> {
                owner as DaldaTixFragment
                if (newProgress == 100) {
                    (owner.binding.rlBack as ProgressBar?)?.visibility = View.GONE
                } else {
                    (owner.binding.rlBack as ProgressBar?)?.visibility = View.VISIBLE
                    (owner.binding.rlBack as ProgressBar?)?.progress = newProgress
                }
            }
            DETAIL_WEB_VIEW -> {
            }
            else -> {
                owner as BrowserActivity
                // This branch requires a non-null WebView; the address is read from it on every
                // progress step.
                val url_view = view!!.url
                if (url_view != null) {
                    // colour the scheme part of the address
                    val url = SpannableString(url_view)
                    if (url_view.substring(0, 5) == "https") {
                        url.setSpan(
                            ForegroundColorSpan(Color.parseColor("#006900")),
                            0, 5,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        url.setSpan(
                            ForegroundColorSpan(Color.parseColor("#aaaaaa")),
                            5,
                            8,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        owner.e?.visibility = View.VISIBLE
                    } else if (url_view.substring(0, 4) == "http") {
                        url.setSpan(
                            ForegroundColorSpan(Color.parseColor("#aaaaaa")),
                            0,
                            7,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The address text is set even when no span was applied, for example for other
                    // schemes.
                    owner.d!!.text = url
                }
                // While loading, the title is the melsadex_loading string; at 100 it becomes the page
                // title. The c view shows that title only when f is true and is hidden otherwise.
                if (newProgress < 100) {
                    val sUrl = owner.getString(R.string.melsadex_loading)
                    owner.title = sUrl
                    if (owner.f) {
                        owner.c?.text = owner.title
                    } else {
                        owner.c?.visibility = View.GONE
                    }
                } else {
                    // A page without a title leaves the title empty rather than null.
                    val sUrl = view.title ?: ""
                    owner.title = sUrl
                    if (owner.f) {
                        owner.c?.text = owner.title
                    } else {
                        owner.c?.visibility = View.GONE
                    }
                }
            }
        }

    }

    override fun onCreateWindow(
        view: WebView?, isDialog: Boolean, isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        when (mode) {
            DETAIL_WEB_VIEW -> {
                owner as DetailWebview
                // The new WebView is placed inside the current one and handed back through the
                // transport before the message is sent; WebView then loads the popup into it.
                val newWebView = WebView(owner.context)
                view?.addView(newWebView)
                (resultMsg!!.obj as WebView.WebViewTransport).webView = newWebView
                resultMsg.sendToTarget()
                newWebView.webViewClient = DetailWebViewClient(owner, 1)
                // Returning true tells WebView that a window was supplied.
                return true
            }
            I_TRIAL_FRAGMENT -> {
                owner as DaldaTixFragment
                // Same flow as mode 3, but using the fragment's context and its URL-intercepting
                // client.
                val newWebView = WebView(owner.requireContext())
                view?.addView(newWebView)
                (resultMsg!!.obj as WebView.WebViewTransport).setWebView(newWebView)
                resultMsg.sendToTarget()
                newWebView.webViewClient = FragmentWebViewClient(owner, 1)
                return true
            }
            CONSUME_PAGE -> {
                if (view != null) {
                    owner as ConsumePage
                    // The link under the last touch supplies the target. An http or https link
                    // opens in the app's web screen, and false is returned so WebView creates no
                    // window.
                    val result = view.hitTestResult
                    val data = result.extra
                    if (!TextUtils.isEmpty(data)) {
                        val uri = Uri.parse(data)
                        if ("http" == uri.scheme || "https" == uri.scheme) {
                            WebUrlHelper.openWebView(owner.requireContext(), data!!)
                            return false
                        }
                    }
                }
                // Other schemes, an empty target and a null view fall back to the default, which
                // creates no window.
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }
            else -> {
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        when (mode) {
            I_TRIAL_FRAGMENT -> {
                owner as DaldaTixFragment
                // A callback still pending from an earlier chooser is answered with null first, so
                // it is not left unanswered, and is then replaced.
                if (owner.filePathCallback != null) {
                    owner.filePathCallback!!.onReceiveValue(null)
                }
                owner.filePathCallback = filePathCallback
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                // Any MIME type may be picked; request code 273 identifies this result to the
                // owning fragment.
                intent.type = "*/*"
                owner.startActivityForResult(intent, 273)
                // Returning true tells WebView the chooser is handled here and the stored callback
                // will answer it.
                return true
            }
            else -> {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }
    }

}
