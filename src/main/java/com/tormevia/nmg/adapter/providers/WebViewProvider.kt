/*
 * Hosts an embedded social-media post in a web view inside an article row. On the first bind for a
 * model, `convert` creates a `DetailWebview` and stores it on the model. It then loads the view
 * according to `properties.social_media` and registers a `JsBridge` under the name `jsBridge`.
 * Later binds reuse the stored view and only move it into the current `FrameLayout`. The
 * constructor's `callback` is handed to that bridge.
 */
package com.tormevia.nmg.adapter.providers

import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import bridge.DetailBridgeListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.adapter.JsBridge
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.widget.DetailWebview

/**
 * `callback` is passed to every `JsBridge` created here, together with the model's news id and
 * page view URL.
 */
class WebViewProvider(val callback: DetailBridgeListener) : BaseItemProvider<Any?>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        return BaseViewHolder(
            FrameLayout(parent.context),
        )
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val model = item as NewsArticleVModel
        val content = model.payload as Content

        (holder.itemView as FrameLayout).removeAllViews()

        // Keeping the web view on the model preserves its loaded page across recycling; each
        // model's view is loaded only once.
        val globalWebView =
            model.webView ?: run {
                val detailWebview =
                    DetailWebview(
                        holder.itemView.context,
                    ).also { detailWebview ->
                        model.webView = detailWebview
                        // Only the plain `facebook` value marks video; `facebook_post` loads the
                        // same way but leaves the flag false.
                        detailWebview.isFacebookVideo = content.properties?.social_media == "facebook"
                        content.properties?.social_media?.let {
                            // A null or unrecognised `social_media` value still creates the view
                            // and bridge, but loads nothing.
                            when (it) {
                                "facebook" -> {
                                    detailWebview.loadUrl(content.properties.embeded_media)
                                }
                                "instagram" -> {
                                    // The base URL lets relative links in the embedded markup
                                    // resolve against that site.
                                    val instagramUrl = "https://www.instagram.com" // For relative path reference

                                    val instaBanner = content.properties.content

                                    // The payload's content is inserted as-is into the body of a
                                    // minimal HTML page.
                                    val data =
                                        "<!DOCTYPE html>\n" +
                                            "<html>\n" + "<head>\n" +
                                            "\t<meta name=\"viewport\" charset=\"utf-8\" content=\"initial-scale=1,user-scalable=no\">\n" +
                                            "</head>\n" + "<body>\n" + instaBanner + "\n" + "</body>\n" + "</html>"
                                    detailWebview.loadDataWithBaseURL(
                                        instagramUrl,
                                        data,
                                        "text/html",
                                        "UTF-8",
                                        null,
                                    )
                                }
                                "twitter" -> {
                                    val twitterUrl = "https://twitter.com" // For relative path reference

                                    val embedTweet = content.properties.content

                                    // The page loads the widgets script to render the tweet
                                    // markup.
                                    val data =
                                        "<!DOCTYPE html>\n" +
                                            "<head>\n" +
                                            "<script async type=\"text/javascript\" src=\"https://platform.twitter.com/widgets.js\"></script>\n" +
                                            "\n" + "</head>\n" + "<body>\n" + embedTweet + "\n" + "</body>\n" + "</html>\n"
                                    Log.d("twitter", data)
                                    // DOM storage is enabled only in this branch.
                                    detailWebview.webView.settings.run {

                                        domStorageEnabled = true
                                    }
                                    detailWebview.loadDataWithBaseURL(
                                        twitterUrl,
                                        data,
                                        "text/html",
                                        "UTF-8",
                                        null,
                                    )
                                }
                                "facebook_post" -> {
                                    detailWebview.loadUrl(content.properties.embeded_media)
                                }
                            }
                        }
                        // `newsId` must be non-null, or this throws `NullPointerException` while
                        // creating the view.
                        detailWebview.webView.addJavascriptInterface(
                            JsBridge(callback, model.newsId!!, model.pageViewURL),
                            "jsBridge",
                        )
                    }

                detailWebview
            }

        (globalWebView.parent as? ViewGroup)?.run {
            // A view can have only one parent, so the cached view is detached from its previous
            // row before being added here.
            removeView(globalWebView)
        }

        (holder.itemView as FrameLayout).addView(globalWebView)

        (holder.itemView as FrameLayout).layoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            )
    }

    /**
     * Type 3 with layout id 0; the holder is an empty `FrameLayout` made in `onCreateViewHolder`.
     */
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = 0
}
