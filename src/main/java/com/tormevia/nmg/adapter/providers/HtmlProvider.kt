/*
 * Renders one HTML content block of an article as native views inside a FrameLayout that is
 * created for each holder. The bind step chooses by the block's properties. Blocks with an anchor
 * value get no child view, ul and ol lists are flattened into line-broken items, and other tags go
 * through generateBlockquoteView with heading or quotation styling. generateBlockquoteView either
 * boxes the first blockquote in an inflated layout or passes the cleaned paragraph HTML to
 * generateTextHtml. generateTextHtml strips tags with regexes and turns anchors into LinkSpan
 * ranges and #tags into TagClickableSpan ranges, all over one SpannableStringBuilder. Both helpers
 * live in the companion object and keep no state between calls.
 */
package com.tormevia.nmg.adapter.providers

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.d_2
import com.chad.library.adapter.base.provider.a
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.LinkTouchMovementMethod
import com.tormevia.nmg.utils.NewsArticleViewHelper
import d1.k_2
import hk.orientalsunday.mobileapp.R
import links.LinkClickListener
import spans.SpanRange

class HtmlProvider(private val linkListener: LinkClickListener) : a<NewsArticleVModel>() {
    override fun c(): Int {
        return 7
    }

    override fun d(): Int {
        return 0
    }

    /**
     * The holder wraps a bare FrameLayout built in code, and a() clears and refills it on every
     * bind.
     */
    override fun e(parent: RecyclerView): BaseViewHolder {
        val layout = FrameLayout(parent.context)
        return BaseViewHolder(layout)
    }

    override fun a(holder: BaseViewHolder, data: NewsArticleVModel) {
        val item = data.payload as Content
        val layout = holder.itemView as? FrameLayout
        layout?.let {
            // The frame is cleared first because a recycled frame still holds the child views of
            // the block it showed before.
            it.removeAllViews()
            // Only blocks without an anchor value render content. An anchored block leaves the
            // frame empty but still gets the margins set at the end.
            if (TextUtils.isEmpty(item.properties?.anchor)) {
                if (item.properties?.tag == "ul" || item.properties?.tag == "ol") {
                    // each <li> item is formatted by the list type and joined into one block
                    val tag = item.properties.tag
                    val newsId = data.newsId ?: ""
                    // Without DOT_MATCHES_ALL, the dot stops at line breaks, so each list item
                    // must open and close on one line. The formatted items are joined with <br/>,
                    // which generateTextHtml turns into newlines.
                    val matches = "<li>(.*?)</li>".toRegex(RegexOption.IGNORE_CASE).findAll(item.properties?.content ?: "")
                    val view = generateBlockquoteView(it.context, linkListener, data, matches.map(TableItemFormatter(tag)).joinToString("<br/>"), newsId)
                    // Styling applies only when a TextView comes back. The blank placeholder View
                    // and the inflated blockquote layout are added unstyled.
                    if (view is TextView) {
                        view.textSize = 16f
                        view.setLineSpacing(d_2.k(11.200001f) * 1f, .6f)
                        view.setTypeface(null, Typeface.BOLD)
                        view.setTextColor(Color.parseColor("#222222"))
                    }
                    it.addView(view)
                } else {
                    val view = generateBlockquoteView(it.context, linkListener, data, item.properties?.content ?: "", data.newsId ?: "")
                    if (view is TextView) {
                        // h2 is bold in the primary color, h3 and h4 are bold in the text's
                        // default dark color, and other tags become bold only for quotation items.
                        when (item.properties?.tag) {
                            "h2" -> {
                                view.textSize = 16f
                                view.setLineSpacing(d_2.k(11.200001f) * 1f, .6f)
                                view.setTypeface(null, Typeface.BOLD)
                                view.setTextColor(k_2.getColor(view.context, R.color.colorPrimary))
                            }
                            "h3", "h4" -> {
                                view.textSize = 16f
                                view.setLineSpacing(d_2.k(11.200001f) * 1f, .6f)
                                view.setTypeface(null, Typeface.BOLD)
                            }
                            else -> {
                                if (data.isQuotation()) {
                                    view.setTypeface(null, Typeface.BOLD)
                                    view.textSize = 16f
                                    view.setLineSpacing(d_2.k(11.200001f) * 1f, .6f)
                                }
                            }
                        }
                        // A TextView built by generateTextHtml has no layout params yet, so the
                        // fallback MarginLayoutParams is created here and the first item gets a 16
                        // dp top gap.
                        if (data.isFirstItem()) {
                            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
                                    ?: ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            params.topMargin = AppConfig.dpToPx(view.context, 16f).toInt()
                            view.layoutParams = params
                        }
                    }
                    it.addView(view)
                }
            }
            // The frame's params are replaced on every bind with full width, content height and
            // the same helper margin on both sides.
            it.layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
                leftMargin = NewsArticleViewHelper.horizontalMargin
                rightMargin = leftMargin
            }
        }
    }

    companion object {

        /**
         * Converts an HTML fragment into a styled TextView. <br/> becomes a newline first, so all
         * later offsets count those newline characters. With no anchors, img tags are dropped, and
         * if any tag pair exists the result becomes the inner texts of the tag pairs joined in
         * order, so 'Hi <b>x</b> <i>y</i>' becomes 'xy'. With anchors, only each anchor's inner
         * text is cleaned this way before it replaces the anchor.
         */
        fun generateTextHtml(c: Context, linkListener: LinkClickListener?, newsArticleVModel: NewsArticleVModel, html: String, newsId: String): TextView {
            var result = html.replace("<br/>", "\n")
            val textView = TextView(c)
            val p = "<\\s*a[^>]*>(.*?)<\\s*/\\s*a>".toRegex(RegexOption.IGNORE_CASE)
            val otherTagP = "<\\s*[a-z]+[^>]*>(.*?)<\\s*/\\s*[a-z]+>".toRegex(RegexOption.IGNORE_CASE)
            val imgTagP = "<\\s*img+[^>]*\\/>".toRegex(RegexOption.IGNORE_CASE)
            val pUrl = "href=\"([^\"]+)\"".toRegex(RegexOption.IGNORE_CASE)
            var matcher = p.find(result)
            val matchList = ArrayList<SpanRange>()
            val urlList = ArrayList<String>()
            if (matcher == null) {
                val sb = StringBuilder()
                result = result.replace(imgTagP, "")
                var mat = otherTagP.find(result)
                if (mat != null) {
                    while (mat != null) {
                        val text = mat.groups[1]?.value ?: ""
                        sb.append(text)
                        val url = mat.groups[0]?.value ?: ""
                        result = result.replaceFirst(url, "")
                        mat = otherTagP.find(result)
                    }
                    result = sb.toString()
                }
            } else {
                // Each pass handles the first remaining anchor, so the recorded start is already
                // its offset in the final text. The span length is that of the cleaned inner text,
                // so 'Go <a href="x"><b>on</b></a>' becomes 'Go on' with href x over 3..5.
                while (matcher != null) {
                    val text = matcher.groups[1]?.value ?: ""
                    val sb = StringBuilder()
                    var tmpText = text.replace(imgTagP, "")
                    var mat = otherTagP.find(tmpText)
                    if (mat != null) {
                        while (mat != null) {
                            val text = mat.groups[1]?.value ?: ""
                            sb.append(text)
                            val url = mat.groups[0]?.value ?: ""
                            tmpText = tmpText.replaceFirst(url, "")
                            mat = otherTagP.find(tmpText)
                        }
                        tmpText = sb.toString()
                    }
                    val url = matcher.groups[0]?.value ?: ""
                    val start = matcher.groups[0]!!.range.first
                    // An anchor with no href still records an entry, so urlList and matchList stay
                    // aligned by index.
                    urlList.add(pUrl.find(url)?.groups?.get(1)?.value ?: "")
                    matchList.add(SpanRange(start, start + tmpText.length, 1))
                    result = result.replaceFirst(url, tmpText)
                    matcher = p.find(result)
                }
            }
            val spb = SpannableStringBuilder(result)
            var index = 0
            // Each anchor range gets a LinkSpan carrying the href, the listener (which may be
            // null) and newsId, plus a primary-color span.
            for (url in urlList) {
                val span = ForegroundColorSpan(k_2.getColor(c, R.color.colorPrimary))
                val clickableSpan = LinkSpan(url, linkListener, c, newsId)
                spb.setSpan(clickableSpan, matchList[index].start, matchList[index].end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spb.setSpan(span, matchList[index].start, matchList[index].end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                index++
            }

            // Hashtags are found in the final text with the same stop characters as the photo post
            // row, so their offsets match spb. Here, TagClickableSpan receives 1 as its last
            // argument.
            val p2 = "#.+?(?=】|\\s|，| |\\n|、|。|；|！|–|$)".toRegex()
            val macherString = result
            val tagMatch = p2.findAll(macherString)
            for (ma in tagMatch) {
                val clickableSpan = TagClickableSpan(newsArticleVModel, ma, c, 1)
                val start = ma.range.first
                if (start >= 0) {
                    spb.setSpan(ForegroundColorSpan(k_2.getColor(c, R.color.colorPrimary)), start, start + ma.value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spb.setSpan(clickableSpan, start, start + ma.value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            textView.setTextColor(Color.parseColor("#222222"))
            textView.setText(spb)
            textView.textSize = 16f
            textView.setLineSpacing(d_2.k(11.200001f) * 1f, .6f)
            textView.isLinksClickable = true
            // Without this movement method, taps would not be dispatched to the LinkSpan and
            // TagClickableSpan ranges.
            textView.movementMethod = LinkTouchMovementMethod()
            return textView
        }

        /**
         * Chooses how a block is rendered. The types "fblink", "fbalbum" and "fbvideo" keep their
         * newlines while all other types lose them, and the empty macroaftertag marker is always
         * removed. Empty content yields a blank View. Content without a blockquote goes to
         * generateTextHtml after paragraph extraction and removal of strong, em and h3 tags.
         * Otherwise, only the first blockquote's inner HTML is shown inside the inflated
         * blockquote layout.
         */
        fun generateBlockquoteView(c: Context, linkListener: LinkClickListener, model: NewsArticleVModel, html: String, newsId: String): View {
            val content = when (model.type) {
                "fblink", "fbalbum", "fbvideo" -> html.replace("<macroaftertag></macroaftertag>", "")
                else -> html.replace("\n", "").replace("<macroaftertag></macroaftertag>", "")
            }
            if (content.isEmpty())
                return View(c)
            // The dot here also stops at line breaks, so a blockquote spanning lines matches only
            // for types whose newlines were removed above.
            val pattern = "<\\s*blockquote[^>]*>(.*?)<\\s*/\\s*blockquote>".toRegex(RegexOption.IGNORE_CASE)
            val matchers = pattern.findAll(content)
            if (!matchers.iterator().hasNext()) {
                return generateTextHtml(c, linkListener, model, NewsArticleViewHelper.extractParagraphs(content).replace("</strong>", "").replace("<strong>", "").replace("</em>", "").replace("<em>", "").replace("<h3>", "").replace("</h3>", ""), newsId)
            }
            val matcher = matchers.iterator()
            if (matcher.hasNext()) {
                val mat = matcher.next()
                val group = mat.groups[1]!!
                // the first heading gets no leading blank lines, later ones are separated by them
                val html2 = NewsArticleViewHelper.extractParagraphs(group.value)
                        .replace("<br/>", "\n")
                        .replaceFirst("</strong></h3>", "\n\n")
                        .replaceFirst("<h3><strong>", "")
                        .replace("<h3><strong>", "\n\n")
                        .replace("</strong></h3>", "\n\n")
                        .replace("</strong>", "")
                        .replace("<strong>", "")
                // After the heading chain,
                // '<h3><strong>A</strong></h3>x<h3><strong>B</strong></h3>y' has become
                // 'A\n\nx\n\nB\n\ny'. Next, every remaining match of the helper's tag pattern is
                // removed before the text goes to generateTextHtml.
                val html3 = html2.replace(NewsArticleViewHelper.htmlTagRegex, "")


                // The layout is inflated without a parent, and the caller adds it to its frame.
                val result = LayoutInflater.from(c).inflate(R.layout.layout_blockquote_view, null)
                val linearLayout = result.findViewById<LinearLayout>(R.id.llContent)
                // If the layout has no llContent view, the blockquote box is returned without
                // text.
                if (linearLayout != null) {
                    val textView = generateTextHtml(c, linkListener, model, html3, newsId)
                    // Blockquote text overrides the dark color set by generateTextHtml and uses
                    // the bold font file from assets, which is loaded again on every call.
                    textView.setTextColor(k_2.getColor(c, R.color.blockquote))
                    textView.textSize = 16f
                    textView.setLineSpacing(d_2.k(11.200001f) * 1f, .6f)
                    textView.includeFontPadding = false
                    textView.setTypeface(Typeface.createFromAsset(c.assets, "NotoSansTC-Bold.otf"))
                    linearLayout.addView(textView)
                }
                return result
            }
            return View(c)
        }
    }
}
