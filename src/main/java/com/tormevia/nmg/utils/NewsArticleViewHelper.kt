/*
 * Turns a NewsDetail's list of Content blocks into child views of a LinearLayout and routes taps
 * on links inside them. renderNewsDetail walks the blocks in order and picks a builder for each.
 * Text and html blocks become styled TextViews through createHtmlView, extractParagraphs and
 * createHtmlTextView. Tables, widget html and social embeds become DetailWebview instances, and
 * images are loaded with Glide. Every view is added through addViewWithMargins, whose top margin
 * depends on the previous block. Link spans and web view pages hand clicks to openLink, which
 * chooses between DeepLinkActivity and WebViewActivity.
 */
package com.tormevia.nmg.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils as d_2
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tormevia.nmg.activity.DeepLinkActivity
import com.tormevia.nmg.activity.start
import com.tormevia.nmg.activity.WebViewActivity
import com.tormevia.nmg.fragment.ContentClickListener
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.widget.DetailWebview
import hk.orientalsunday.mobileapp.R
import com.tormevia.nmg.utils.ViewUtils2.logEvent as onNewsArticleEvent
import com.tormevia.nmg.utils.ViewUtils2.parseAction as matchShortcuts
import java.net.URI

/**
 * Builds the views of an article's parts (text, html, pictures, web blocks) and opens its links.
 */
object NewsArticleViewHelper {
/**
 * Left and right margin applied to every non-DetailWebview child, so web views span the full
 * container width while other views are inset by this amount on both sides.
 */
@JvmField val horizontalMargin = dp2px(16f).toInt()
val defaultSpacing = dp2px(16f).toInt()
val largeSpacing = dp2px(32f).toInt()
val smallSpacing = dp2px(4f).toInt()

/**
 * Matches any single tag; createHtmlView uses it to strip the tags that remain in block quote text
 * after headings and strong tags are converted.
 */
val htmlTagRegex = "<[^>]*>".toRegex()

/**
 * Adds the view to the layout with a top margin chosen from its position. The first child gets 0,
 * a tag (caption) gets smallSpacing, a view flagged isFirst gets largeSpacing and anything else
 * gets defaultSpacing. The view's existing MarginLayoutParams are reused when present, so sizes
 * set earlier (such as an image's computed height) are kept and only the margins are changed.
 */
fun addViewWithMargins(layout: LinearLayout, view: View, isTag: Boolean, isFirst: Boolean) {
    val params = (view.layoutParams as? ViewGroup.MarginLayoutParams) ?: ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // childCount is read before addView, so the first view ever added to the layout gets no top
    // margin, whatever the flags say.
    params.topMargin = if (layout.childCount > 0) {
        when {
            isTag -> smallSpacing
            isFirst -> largeSpacing
            else -> defaultSpacing
        }
    } else 0

    // Skip horizontal margins for DetailWebview
    if (view !is DetailWebview) {
        params.rightMargin = horizontalMargin
        params.leftMargin = horizontalMargin
    }

    layout.addView(view, params)
}

/**
 * Clears the container and rebuilds it from newsDetail.content in list order. prevIsSeparator
 * carries the "separator before this view" state into the next block's top margin. nAd counts most
 * added blocks and stops the loop once it reaches 3. A block of type "ad" or "video" also ends the
 * loop, so no later blocks are rendered. A null content list renders nothing but the trailing
 * spacer.
 */
fun renderNewsDetail(
    context: Context,
    container: LinearLayout,
    newsDetail: NewsDetail
) {
    container.removeAllViews()
    var nAd = 0
    var prevIsSeparator = false

    for (i in 0 until (newsDetail.content?.size ?: 0)) {
        // The check runs before each block, so at most three counted blocks are shown, plus any
        // uncounted views such as image captions.
        if (nAd >= 3) break

        val content = newsDetail.content!![i]
        
        var newView: View? = null

        // HTML blocks carrying a widget are rendered in a web view
        if (content.type == "html" && content.properties?.widget?.isNotEmpty() == true) {
            val htmlWebview = createHtmlWebView(content, context, newsDetail)
            if (htmlWebview != null) {
                addViewWithMargins(container, htmlWebview, false, prevIsSeparator)
                prevIsSeparator = false
                nAd++
            }
            continue
        }

        when (content.type) {
            "ad" -> {
                break
            }

            "embed" -> {
                when (content.properties?.social_media) {
                    "facebook_post" -> {
                        // The facebook_post embed loads the embeded_media URL directly in the web
                        // view; focusedLanguage is the first category's id, or null when the
                        // category list is null or empty.
                        newView = DetailWebview(
                            context = context,
                            contentId = newsDetail.id.toString(),
                            title = newsDetail.title ?: "",
                            focusedLanguage = newsDetail.category?.let { if (it.isNotEmpty()) it[0].id.toString() else null }
                            , detail = newsDetail
                        )

                        newView.loadUrl(content.properties.embeded_media)

                        setAnchorTag(newView, content)
                    }
                    "instagram" -> {
                        // The Instagram embed markup is wrapped in a minimal page with a
                        // non-scalable viewport, and the Instagram base URL makes relative URLs in
                        // the snippet resolve against that site.
                        val html = "<!DOCTYPE html>\n<html>\n<head>\n\t<meta name=\"viewport\" charset=\"utf-8\" content=\"initial-scale=1,user-scalable=no\">\n</head>\n<body>\n" +
                            content.properties.content +
                            "\n</body>\n</html>"
                        newView = DetailWebview(
                            context = context,
                            contentId = newsDetail.id.toString(),
                            title = newsDetail.title ?: "",
                            focusedLanguage = newsDetail.category?.let { if (it.isNotEmpty()) it[0].id.toString() else null }
                            , detail = newsDetail
                        )

                        newView.loadDataWithBaseURL("https://www.instagram.com", html, "text/html", "UTF-8", null)

                        setAnchorTag(newView, content)
                    }

                }
                
                // An embed whose social_media value matches neither case leaves newView null, so
                // nothing is added and nAd is unchanged.
                if (newView != null) {
                    addViewWithMargins(container,newView, false, prevIsSeparator)
                    prevIsSeparator = false
                    nAd++
                }
            }

            "image" -> {
                newView = null

                // Images need a non-empty URL. Tapping one goes to ContentClickListener with the
                // article and its categoryId.
                if (content.properties != null && !TextUtils.isEmpty(content.properties.url)) {
                    val imageItem = ImageView(context)
                    setAnchorTag(imageItem, content)
                    imageItem.setOnClickListener(ContentClickListener(context, content, newsDetail, newsDetail.categoryId) {})
                    val builder = Glide.with(imageItem)
                        .load(content.properties.url)
                        .priority(Priority.LOW)
                    // With known dimensions, Glide decodes at a fixed width of 200 px and a
                    // proportional height, e.g. 1000x500 becomes 200x100. Without them it caches
                    // all variants on disk instead.
                    if (content.properties.width > 0 && content.properties.height > 0) {
                        val width = 200
                        val height = content.properties.height * width / content.properties.width
                        builder.override(width, height)
                    } else {
                        builder.diskCacheStrategy(DiskCacheStrategy.ALL)
                    }
                    builder
                        .into(imageItem)
                    // Set layout params
                    if (content.properties.width > 0 && content.properties.height > 0) {
                        // The view is sized to the screen width minus both horizontal margins,
                        // with height kept proportional. For example, a 1080 px screen with
                        // horizontalMargin at 48 px gives 984 px, and a 1000x500 image becomes
                        // 984x492. Without dimensions the view keeps addViewWithMargins' default
                        // MATCH_PARENT by WRAP_CONTENT.
                        val outMetrics = DisplayMetrics()
                        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        windowManager.defaultDisplay.getMetrics(outMetrics)
                        val deviceWidth = outMetrics.widthPixels
                        val freeSpaceWidth = deviceWidth - horizontalMargin * 2
                        val imageWidth = content.properties.width
                        val imageHeight = content.properties.height
                        val imageParamsHeight: Int = (freeSpaceWidth * imageHeight * 1f / imageWidth).toInt()
                        val imageParamsWidth = freeSpaceWidth
                        imageItem.layoutParams = ViewGroup.MarginLayoutParams(imageParamsWidth, imageParamsHeight)
                    }
                    newView = imageItem
                }

                if (newView != null) {
                    addViewWithMargins(container, newView, false, prevIsSeparator)
                    prevIsSeparator = false
                }
                newView = null
                // The caption is added as a tag view so it sits smallSpacing below the image, and
                // this happens even when the image itself was not added.
                if (content.properties != null && !TextUtils.isEmpty(content.properties.caption)) {
                    val tv = TextView(context)
                    tv.setTextColor(android.graphics.Color.parseColor("#999999"))
                    tv.setTextSize(13f)
                    tv.gravity = android.view.Gravity.START
                    tv.text = content.properties.caption
                    setAnchorTag(tv, content)
                    newView = tv
                }
                if (newView != null) {
                    addViewWithMargins(container, newView, true, false)
                    prevIsSeparator = false
                }
                // nAd grows for every image block, even one that added no view.
                nAd++
                prevIsSeparator = false
            }

            "table" -> {
                val webView = createHtmlWebView(content, context, newsDetail)
                if (webView != null) {
                    addViewWithMargins(container, webView, false, prevIsSeparator)
                    prevIsSeparator = false
                    nAd++
                }
            }

            "video" -> {
                break
            }

            "author", "html", "text" -> {
                // isFirst means the block is at index 0 of the content list, which makes plain
                // paragraphs bold. onLinkOpen is an empty callback, so link taps in these views
                // are not reported back.
                val isFirst = i == 0
                val onLinkOpen: (String) -> Unit = {}
                var isBlockQuote = false
                var isSeparator = false
                var itemView: View? = null
                // Blocks with null properties or empty content add nothing and leave
                // prevIsSeparator unchanged.
                if (content.properties != null && !TextUtils.isEmpty(content.properties.content)) {
                    if (content.type == "text") {
                        
                        val textView = TextView(context).apply {
                            setTextColor(android.graphics.Color.parseColor("#222222"))
                            setTextSize(16f)
                            // Text blocks render the raw string without parsing HTML. Newlines are
                            // dropped first and each "<br/>" becomes a line break, so only
                            // explicit breaks split lines. The h2 style differs from h3 and h4
                            // only by the primary color.
                            if (content.properties.tag == "h3") {
                                setTextSize(16f)
                                setLineSpacing(d_2.dp2px(11.200001f) * 1.0f, 0.6f)
                                setTypeface(null, Typeface.BOLD)
                            } else if (content.properties.tag == "h2") {
                                setTextSize(16f)
                                setLineSpacing(d_2.dp2px(11.200001f) * 1.0f, 0.6f)
                                setTypeface(null, Typeface.BOLD)
                                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            } else if (content.properties.tag == "h4") {
                                setTextSize(16f)
                                setLineSpacing(d_2.dp2px(11.200001f) * 1.0f, 0.6f)
                                setTypeface(null, Typeface.BOLD)
                            } else {
                                setTextSize(16f)
                                setLineSpacing(d_2.dp2px(11.200001f) * 1.0f, 0.6f)
                                if (isFirst) {
                                    setTypeface(null, Typeface.BOLD)
                                } else {
                                    setTypeface(null, Typeface.NORMAL)
                                }
                            }
                            text = content.properties.content.replace("\n","").replace("<br/>", "\n")
                        }
                        itemView = textView
                        setAnchorTag(textView, content)
                    } else {
                        // An html or author block with an anchor is reduced to an empty View
                        // carrying the anchor as its tag, and its content is not rendered.
                        if (!TextUtils.isEmpty(content.properties.anchor)) {
                            itemView = View(context)
                            setAnchorTag(itemView, content)
                        } else {
                            // List items are taken from exact "<li>...</li>" pairs. ol items are
                            // left unmarked and ul items are prefixed with a bullet. The items are
                            // joined with "<br/>", which createHtmlTextView turns into line
                            // breaks, e.g. two ul items a and b give "• a<br/>• b".
                            if (content.properties.tag == "ul" || content.properties.tag == "ol") {
                                val tag = content.properties?.tag
                                val htmlTextItemPattern = "<li>(.*?)</li>".toRegex(RegexOption.IGNORE_CASE)
                                val listHtml = content.properties?.content?:""
                                val htmlTextItems = htmlTextItemPattern.findAll(listHtml)
                                val textArray = htmlTextItems.map { matchResult ->
                                    val text = matchResult?.groups?.get(1)?.value ?: ""
                                    if (tag == "ol") text else "• $text"
                                }.let { 
                                    it.joinToString(separator = "<br/>")
                                }
                                itemView = createHtmlView(context, textArray, onLinkOpen)
                                if (itemView is TextView) {
                                    itemView.setTextSize(16f)
                                    itemView.setLineSpacing(d_2.dp2px(11.200001f) * 1.0f, 0.6f)
                                    itemView.setTextColor(android.graphics.Color.parseColor("#222222"))
                                    itemView.setTypeface(null, Typeface.BOLD)
                                }
                                if (itemView != null) {
                                    setAnchorTag(itemView, content)
                                }
                            } else {
                                val contentText = content.properties?.content?:""
                                itemView = createHtmlView(context, contentText, onLinkOpen)
                                if (itemView != null) {
                                    setAnchorTag(itemView, content)
                                    
                                    if (itemView is TextView) {
                                        // Tag-based styling only applies when createHtmlView
                                        // produced a TextView; a block quote comes back as an
                                        // inflated layout and keeps its own styling.
                                        if (content.properties?.tag == "h3" || content.properties?.tag == "h4") {
                                            itemView.setTextSize(16f)
                                            itemView.setLineSpacing(d_2.dp2px(11.200001f) * 1.0f, 0.6f)
                                            itemView.setTypeface(null, Typeface.BOLD)
                                        } else if (content.properties?.tag == "h2") {
                                            itemView.setTextSize(16f)
                                            itemView.setLineSpacing(d_2.dp2px(11.200001f) * 1.0f, 0.6f)
                                            itemView.setTypeface(null, Typeface.BOLD)
                                            itemView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                                        } else {
                                            if (isFirst) {
                                                itemView.setTypeface(null, Typeface.BOLD)
                                                itemView.setTextSize(16f)
                                                itemView.setLineSpacing(d_2.dp2px(11.200001f) * 1.0f, 0.6f)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A section-start text block or a block quote html block gets largeSpacing above
                // it. Only a block quote also sets prevIsSeparator, so the block after it gets
                // largeSpacing too.
                if (itemView != null) {
                    if (content.type == "text" && content.isSectionStart()) {
                        isSeparator = true
                    }
                    if (content.type == "html" && content.isBlockQuote()) {
                        isBlockQuote = true
                        isSeparator = true
                    }
                    addViewWithMargins(container, itemView, false, isSeparator || prevIsSeparator)
                    prevIsSeparator = isBlockQuote
                    nAd++
                }
            }
        }
    }
    // An empty 250 dp tall view always ends the container, even when the loop stopped early or
    // added nothing.
    val popX = View(context)
    popX.layoutParams = ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.MATCH_PARENT,
        dp2px(250f).toInt()
    )
    addViewWithMargins(container, popX, false, false)
}

/**
 * Builds a TextView in which each <a> element is replaced by its plain inner text and made
 * clickable through openLink. Other tags are not removed here, so callers strip the ones they do
 * not want first. Links are processed one at a time, each replacement shortening rawHtml before
 * the next search.
 */
fun createHtmlTextView(
    context: Context,
    html: String,
    loggingInfo: ((url: String) -> Unit)?
): TextView {
    val scrrenTxt = html.replace("<br/>", "\n");
    val itemView = TextView(context)

    val linkTextViewPattern = "<\\s*a[^>]*>(.*?)<\\s*/\\s*a>".toRegex(RegexOption.IGNORE_CASE)
    val htmlTextViewPattern = "<\\s*[a-z]+[^>]*>(.*?)<\\s*/\\s*[a-z]+>".toRegex(RegexOption.IGNORE_CASE)
    val imgPattern = "<\\s*img+[^>]*\\/>".toRegex(RegexOption.IGNORE_CASE)
    val urlSrcPattern = "href=\"([^\"]+)\"".toRegex(RegexOption.IGNORE_CASE)

    // Each pass searches rawHtml again from the start. This works because the link just found has
    // already been replaced by text without an <a> tag, so the next match is the next remaining
    // link.
    var rawHtml: String = scrrenTxt
    var nextLinkTextView: MatchResult? = linkTextViewPattern.find(rawHtml)
    val linkRefs = mutableListOf<String>()
    val linkRanges = mutableListOf<IntRange>()

    while(nextLinkTextView != null) {
        val linkTextView = nextLinkTextView?.groups?.get(1)?.value ?: ""
        val sbTextView = StringBuilder()
        // Images inside the link are removed, then each nested tag pair is replaced by its inner
        // text. For example, "<b>Hi</b> there" becomes "Hi there". A tag with no closing pair
        // stays as literal text.
        var htmlWithoutImages = imgPattern.replace(linkTextView, "")
        
        // Collect the inner text of nested tags inside the link
        var matchResults = htmlTextViewPattern.find(htmlWithoutImages)
        while (matchResults != null) {
            val m = matchResults
            val font = m?.groups?.get(1)?.value ?: ""
            sbTextView.append(htmlWithoutImages.substring(0, m?.range?.first ?: 0))
            sbTextView.append(font)
            val raw = m?.groups?.get(0)?.value ?: ""
            htmlWithoutImages = htmlWithoutImages.substring(m?.range?.first ?: 0).replaceFirst(raw,"")
            matchResults = htmlTextViewPattern.find(htmlWithoutImages)
        }
        val plainText = sbTextView.append(htmlWithoutImages).toString()
        val linkTag = nextLinkTextView?.groups?.get(0)?.value ?: ""

        val root = nextLinkTextView.groups[0]!!
        val linkTagResult = urlSrcPattern.find(linkTag)
        val href = linkTagResult?.groups?.get(1)?.value ?: ""

        linkRefs += href
        // The range starts where the <a> tag began in the current rawHtml, which is where
        // plainText lands after the replacement. Its last value is exclusive: for idx 5 and "Hi"
        // it is 5..7, and setSpan covers positions 5 and 6.
        val idx = root.range.first
        linkRanges += IntRange(idx, idx+plainText.length)
        
        rawHtml = rawHtml.replaceFirst(linkTag, plainText)
        nextLinkTextView = linkTextViewPattern.find(rawHtml)
    }

    val spannerText = SpannableStringBuilder(rawHtml)
    val foregroundColorSpan = 
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))

    // Every link gets two spans over the same range: a ClickableSpan that opens its href and a
    // primary-colored ForegroundColorSpan. A link without href opens an empty URL.
    linkRefs.forEachIndexed { index, href ->
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openLink(href, context, loggingInfo)
            }
        }

        spannerText.setSpan(
            span,
            linkRanges[index].first,
            linkRanges[index].last,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannerText.setSpan(
            ForegroundColorSpan(foregroundColorSpan.foregroundColor),
            linkRanges[index].first,
            linkRanges[index].last,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    itemView.setTextColor(android.graphics.Color.parseColor("#222222"))
    itemView.text = spannerText
    itemView.setTextSize(16f)
    itemView.setLineSpacing(d_2.dp2px(11.200001f) * 1.0f, 0.6f)
    itemView.setLinksClickable(true)
    // LinkTouchMovementMethod is what lets the ClickableSpans receive taps.
    itemView.movementMethod = LinkTouchMovementMethod()
    return itemView
}

/**
 * Returns null for text that is empty once newlines and empty macroaftertag pairs are removed.
 * Removing newlines first also lets the ".*?" patterns, which do not cross line breaks, match tags
 * spread over several lines. Without a block quote, the paragraphs are flattened and strong, em
 * and h3 tags are removed before link parsing. Otherwise the first block quote alone is rendered
 * inside layout_blockquote_view and the rest of the text is dropped.
 */
fun createHtmlView(
    context: Context,
    text: String,
    loggingInfo: ((url: String) -> Unit)?
): View? {
    var itemView: View? = null
    val scrrenTxt = text.replace("\n", "").replace("<macroaftertag></macroaftertag>", "")
    
    if (scrrenTxt.isEmpty()) {
        return itemView
    }
    val blockQuoteRegex = "<\\s*blockquote[^>]*>(.*?)<\\s*/\\s*blockquote>".toRegex(RegexOption.IGNORE_CASE)
    val blockQuoteIterator = blockQuoteRegex.findAll(scrrenTxt).iterator()

    if (!blockQuoteIterator.hasNext()) {
        itemView = createHtmlTextView(
            context, 
            extractParagraphs(scrrenTxt)
                .replace("</strong>", "")
                .replace("<strong>", "")
                .replace("</em>", "")
                .replace("<em>", "")
                .replace("<h3>", "")
                .replace("</h3>", ""), 
            loggingInfo
        )
    } else {
        // Only the first block quote is rendered
        val content = blockQuoteIterator.next().groups[1]!!.value
        // The first "<h3><strong>" is removed outright so the quote does not open with blank
        // lines. Later heading openings and all heading closings become paragraph breaks. Any
        // remaining tags, including <a>, are then stripped by htmlTagRegex, so quote text carries
        // no links.
        val innerContent = extractParagraphs(content)
            .replace("<br/>", "\n")
            .replaceFirst("</strong></h3>", "\n\n")
            .replaceFirst("<h3><strong>", "")
            .replace("<h3><strong>", "\n\n")
            .replace("</strong></h3>", "\n\n")
            .replace("</strong>", "")
            .replace("<strong>", "").replace(htmlTagRegex, "")

        itemView = LayoutInflater.from(context).inflate(R.layout.layout_blockquote_view, null)
        // If the inflated layout has no llContent, the quote view is returned without its text.
        val contentContainer: LinearLayout? = itemView?.findViewById(R.id.llContent)
        if (contentContainer != null) {
            val contentView = createHtmlTextView(context, innerContent, loggingInfo).apply {
                setTextColor(ContextCompat.getColor(context, R.color.blockquote))
                setTextSize(16f)
                setLineSpacing(d_2.dp2px(11.200001f) * 1.0f, 0.6f)
                setIncludeFontPadding(false)
                setTypeface(Typeface.createFromAsset(context.assets, "NotoSansTC-Bold.otf"))
            }
            contentContainer.addView(contentView)
        }
    }

    return itemView
}

/**
 * Opens a tapped link. A URL matched by matchShortcuts opens the URL from its data in
 * WebViewActivity. Otherwise a URL whose host is listed in app_link_hosts goes to
 * DeepLinkActivity, and any other parseable URL opens in WebViewActivity. onLinkOpen is only
 * called for the two web view routes. A URL that URI cannot parse is logged and nothing opens.
 */
@JvmStatic fun openLink(url: String, context: Context, onLinkOpen: ((url: String) -> Unit)?) {

    val trimmedUrl = url.trim()
    val shortcuts = matchShortcuts(context, trimmedUrl)
    if (shortcuts != null) {
        // The cast assumes the shortcut data holds a String under ActionDataKey.URL; any other
        // value makes the cast throw.
        val url = shortcuts.data[ActionDataKey.URL] as String
        WebViewActivity.openWebView(context, url)
        onLinkOpen?.invoke(url)
    } else {
        fun parseUri(url: String): URI? {
            return try {
                return URI(url)
            } catch (e: Exception) {
                Log.e("NewsArticleViewHelper", "Failed to parse URI from url string '$trimmedUrl', error: ${e.message}");
                null
            }
        }
        val uri = parseUri(trimmedUrl)
        if (uri !== null) {
            val postId = if (uri.host?.
                    let { context.getResources().getStringArray(R.array.app_link_hosts).contains(it.lowercase()) } == true) {
                    val schemeIndex = trimmedUrl.indexOf("://")
                    if (schemeIndex > -1) trimmedUrl.substring(schemeIndex + 3) else null
                } else {
                    null
                }

            // Any link with a non-empty fragment is logged through onNewsArticleEvent before it is
            // opened, whichever route follows.
            if (!TextUtils.isEmpty(uri.fragment)) {
                onNewsArticleEvent(6, null, com.google.firebase.sessions.e0_2.g(), "anchor_point", null)
            }

            // Links to the app's own hosts open in DeepLinkActivity instead of a web view
            if (postId !== null) {
                Log.d("NewsArticleViewHelper", "PostID in the link: $postId")
                DeepLinkActivity.start(context, postId, trimmedUrl, false)
            } else {
                WebViewActivity.openWebView(context, trimmedUrl)
                onLinkOpen?.invoke(trimmedUrl)
            }
        }
    }
}

/**
 * Rewrites <p> elements as lines: each paragraph's inner text, and any text between or around
 * paragraphs, becomes one line. For example, "a<p>b</p>c" gives "a\nb\nc". Input without a <p>
 * element is returned unchanged.
 */
fun extractParagraphs(content: String): String {
    val paragraphPattern = "<\\s*p[^>]*>(.*?)<\\s*/\\s*p>".toRegex(RegexOption.IGNORE_CASE)
    val matches = paragraphPattern.findAll(content).iterator()

    if (matches.hasNext()) {

        val ret = mutableListOf<String>()
        var end: Int= 0
        while(matches.hasNext()) {
            val match = matches.next()
            val start = match.range.first
            // Text before a paragraph is only kept when there is a gap, so adjacent paragraphs do
            // not produce empty lines between them.
            if (start != end) {
                ret += content.substring(end, start)
                ret += "\n"
            }
            val group1 = match.groups[1]!!.value
            ret += group1
            ret += "\n"
            end = match.range.last+1
        }

        if (end < content.length) {
            ret += content.substring(end)
            ret += "\n"
        }

        // Drop the trailing line break
        ret.removeAt(ret.size - 1)
        return ret.joinToString("")
    } else {
        return content
    }
}

/**
 * The tag is only set when the block has an anchor, so other views keep whatever tag they already
 * had.
 */
internal fun setAnchorTag(itemView: View, content: Content) {
    if (!TextUtils.isEmpty(content.properties?.anchor)) {
        itemView.tag = content.properties!!.anchor
    }
}

/**
 * Wraps a block's content in a full HTML page and loads it in a new DetailWebview. It returns null
 * when there is no content. The page styles paragraphs, headings, centered images and album grids,
 * and colors links with the app's primary color. The article's own CSS comes after these rules, so
 * with equal selectors it takes precedence.
 */
fun createHtmlWebView(content: Content, context: Context, detail: NewsDetail): DetailWebview? {
    var newView: DetailWebview? = null

    if (content.properties != null && !TextUtils.isEmpty(content.properties.content) ) {
        val categoryId = detail.category?.let { if (it.isNotEmpty()) it[0].id.toString() else null }
        // The link color is the primary color's RGB part in hex, with the alpha byte masked off,
        // e.g. 0xFF1A2B3C gives "1a2b3c".
        val sText = "<!DOCTYPE html>\n<html lang=\"en\">\n<head>\n" +
            "<meta name=\"viewport\" charset=\"utf-8\" content=\"width=device-width,initial-scale=1,user-scalable=no\">\n" +
            "<style>\n" +
            "body { white-space: pre-wrap; margin-left: 0 !important; margin-right: 0 !important}\n" +
            "img {\n    margin-left: auto; \n    margin-right:auto; \n    display:block;\n}\n" +
            "p {\n    margin: 0 18px; \n    font-size:17px;\n}\n" +
            "h1,h2,h3,h4,h5,h6{\n    margin: 0 18px; \n    font-size:17px;\n}\n" +
            "a {\n    color: #" + Integer.toHexString(ContextCompat.getColor(context, R.color.colorPrimary) and 0xffffff) + ";\n    text-decoration: none;\n}\n" +
            ".album-container {\nwidth:100vw; \nbox-sizing: border-box; \ndisplay: flex;\nflex-direction: row;\njustify-content: space-between;\npadding: 0px 18px 8px 18px;\n}\n" +
            ".album-container img {\nmargin: 0 !important;\nobject-fit: cover\n}\n" +
            ".album-item{\nwidth:calc((100vw - 8px - 36px) / 3);\nheight: calc((100vw - 8px - 36px) / 3)\n}\n" +
            ".album-item-div{\nwhite-space: nowrap;\nposition: relative;\n}\n" +
            ".album-item-div span{\nposition: absolute;\nright: 0;\nleft: 0;\ntop: 0;\nbottom: 0;\ndisplay: flex;\nflex-direction: row;\nalign-items: center;\njustify-content: center;\nbackground: #000000b3;\ncolor: white;\ntext-align: center; \nfont-size: 18px\n}" +
            (detail.css?.content ?: "") +
            "</style>\n<title></title>\n</head>\n<body>\n" +
            content.properties.content +
            "</body>\n" +
            "<script>\n" +
            "let aElements = document.getElementsByTagName(\"a\")\n" +
            "for (var i = 0; i < aElements.length; i++){\n" +
            "\taElements[i].addEventListener(\"click\", aTagClick)\t\n" +
            "}\n" +
            "\n" +
            "function aTagClick() {\n" +
            "\twindow.jsBridge && window.jsBridge.onHash(this.href)\n" +
            "}\n" +
            "</script></html>"

        newView = DetailWebview(
            context = context,
            contentId = detail.id.toString(),
            title = detail.title ?: "",
            focusedLanguage = categoryId
            , detail = detail
        )

        // The null base URL means relative links in the content do not resolve against any site.
        // The script only forwards a tapped link's href when the page exposes window.jsBridge.
        newView.loadDataWithBaseURL(null, sText, "text/html", "UTF-8", null)

        setAnchorTag(newView, content)
    }

    return newView
}
}
