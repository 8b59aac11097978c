package com.tormevia.nmg.widget

import android.webkit.JavascriptInterface
import com.tormevia.nmg.model.NewsDetail

/**
 * The "jsAndroid" object an article's web block's page sees: the article it belongs to and the
 * language the block was opened in.
 */
class JsAndroidBridge(private val detail: NewsDetail, private val extra: String?) {

    @JavascriptInterface
    fun getArticleId(): String = detail.id.toString()

    @JavascriptInterface
    fun getLanguage(): String = extra.orEmpty()
}
