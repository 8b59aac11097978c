package com.tormevia.nmg.activity

import android.webkit.WebView
import android.widget.ProgressBar
import app.binding.TagReviewListingBinding

// nmg_webview's views under the names WebViewActivity reads; the binding keeps them as its
// type-5 fields (contentLayout = loading, footer = the web view).
val TagReviewListingBinding.loading: ProgressBar get() = contentLayout as ProgressBar
val TagReviewListingBinding.webView: WebView get() = footer as WebView
