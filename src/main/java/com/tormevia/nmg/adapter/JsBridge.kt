package com.tormevia.nmg.adapter

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import bridge.DetailBridgeListener

/**
 * The "jsBridge" object an article's web block's page sees: the view showing the article, the
 * article's id and its page view URL. A link the page hands on (`jsBridge.onHash(href)`, as the
 * article's html block does) goes to the view as a link of the article's text: an anchor of the
 * page itself ("#name") scrolls the article, any other link opens through the in-app links.
 */
class JsBridge(val listener: DetailBridgeListener, val newsId: String, val pageViewURL: String?) {

    @JavascriptInterface
    fun onHash(href: String) {
        val page = listOfNotNull(pageViewURL, "about:blank").firstOrNull { href.startsWith("$it#") }
        val link = if (page != null) href.removePrefix(page) else href
        Handler(Looper.getMainLooper()).post { listener.urlSpanClick(link, newsId) }
    }
}
