/*
 * Shows an HTML content block of an article in a DetailWebview built in code, which is why
 * layoutId is 0. Each bind either loads the block's src URL or wraps its inline HTML in a minimal
 * page. It then sets or clears a navigation listener, attaches a JsBridge that page scripts can
 * call, and gives the view side margins.
 */
package com.tormevia.nmg.adapter.providers

import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.adapter.JsBridge
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.NewsArticleViewHelper
import com.tormevia.nmg.widget.DetailWebview
import bridge.DetailBridgeListener

class DetailWebProvider(
        detail: NewsDetail,
        val bridgeListener: DetailBridgeListener
) : BaseItemProvider<NewsArticleVModel>() {

    override val layoutId: Int
        get() = 0

    override val itemViewType: Int
        get() = 5

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val view = DetailWebview(context)
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: NewsArticleVModel) {
        val vModel = data
        val content = vModel.payload as Content
        // True only for "html" blocks whose properties carry a non-empty widget value.
        val hasNavPair =
                content.type == "html" && content.properties?.widget != null && content.properties?.widget!!.isNotEmpty()
        (holder.itemView as? DetailWebview)?.let { webview ->
            if (!content.properties?.src.isNullOrEmpty()) {
                webview.loadUrl(content.properties?.src ?: "")
            } else {
                // Inline content is wrapped in a full document with a device-width, non-zoomable
                // viewport so it lays out at screen width. It is loaded with no base URL.
                val html = "<!DOCTYPE html>\n<html lang=\"en\">\n<head>\n<meta name=\"viewport\" charset=\"utf-8\" content=\"width=device-width,initial-scale=1,user-scalable=no\"><title></title>\n</head>\n<body>\n" +
                        content.properties?.content + "</body></html>"
                webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
            if (hasNavPair) {
                webview.navigationListener = ArticleContentPair(vModel, content)
            } else {
                // Cleared explicitly so a reused webview does not keep the previous item's
                // listener.
                webview.navigationListener = null
            }
            // Exposed to page scripts under the name jsBridge. newsId must be non-null here, or
            // the !! throws.
            webview.webView.addJavascriptInterface(JsBridge(bridgeListener, vModel.newsId!!, vModel.pageViewURL), "jsBridge")
            webview.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = NewsArticleViewHelper.horizontalMargin
                rightMargin = NewsArticleViewHelper.horizontalMargin
            }
        }

    }

}
