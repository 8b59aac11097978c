/*
 * Fetches the intro HTML through a new RepositoryImp and loads its content into the given WebView
 * as UTF-8 HTML.
 */
package com.tormevia.nmg.activity.daldatix

import android.webkit.WebView
import com.tormevia.nmg.net.RepositoryImp

internal suspend fun DaldatixProfileIntroFragment.loadIntroHtml(webView: WebView) {
    val repository = RepositoryImp()
    val response = repository.getDaldatixIntroHtml()
    webView.loadDataWithBaseURL(null, response.content, "text/html", "utf-8", null)
}
