/*
 * Binds a photo post row with three parts: a cover image whose height follows the image's aspect
 * ratio, a message, and a relative publish time. In the message, HTML anchors become tappable
 * colored links and #tags become tappable tag spans. First, each anchor is replaced by its own
 * text, and its position and href go into two parallel lists. Then a SpannableStringBuilder over
 * the cleaned message gets link spans from those lists and tag spans from a hashtag scan of the
 * same text, so every offset refers to one string. Rows whose payload is not a NewsDetail are
 * hidden.
 */
package com.tormevia.nmg.adapter.providers

import app.ui.listener.ActionClickListener
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.a
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.journey.tv.detail.loadImage
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.AppConfig
import com.tormevia.nmg.utils.DateUtils
import com.tormevia.nmg.utils.LinkTouchMovementMethod
import com.tormevia.nmg.utils.ViewUtils2
import d1.k_2
import hk.orientalsunday.mobileapp.R
import kotlin.jvm.internal.Ref
import spans.SpanRange

class FBPhotoProvider : a<NewsArticleVModel>() {
    override fun c(): Int {
        return 19
    }

    override fun d(): Int {
        return R.layout.layout_article_fb_photo
    }

    override fun a(holder: BaseViewHolder, item: NewsArticleVModel) {
        // Visibility is set in both branches because a recycled holder keeps whatever visibility
        // its previous item left.
        when (val payload = item.payload) {
            is NewsDetail -> {
                holder.itemView.visibility = View.VISIBLE
                val detail = payload
                // The cover URL is kept in a Ref box, and that same box object is handed to the
                // ActionClickListener below.
                val cover = Ref.ObjectRef<String?>()
                cover.element = detail.cover
                var ratio = AppConfig.dp(236f)
                val prettyCover = detail.pretty_cover
                // When a valid pretty cover exists, its URL replaces the plain cover and the
                // height keeps the image's aspect ratio at full screen width. For example, a
                // 1200x800 image on a 1080 px wide screen gives 1080 * 800 / 1200 = 720 px.
                // Otherwise the height stays at 236 dp.
                if (prettyCover != null && prettyCover.isValid) {
                    cover.element = prettyCover.url
                    ratio = Resources.getSystem().displayMetrics.widthPixels.toFloat() * prettyCover.height / prettyCover.width
                }
                val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_cover)
                val lp = imageView.layoutParams
                lp.height = ratio.toInt()
                imageView.layoutParams = lp
                loadImage(b()).load(cover.element).into(imageView)
                ViewUtils2.setOnClick(imageView, ActionClickListener(15, this, cover), null)
                val textView = holder.itemView.findViewById<TextView>(R.id.tv_post_message)
                val matchList = ArrayList<SpanRange>()
                val urlList = ArrayList<String>()
                var message = detail.message
                val p = "<\\s*a[^>]*>(.*?)<\\s*/\\s*a>".toRegex(RegexOption.IGNORE_CASE)
                val pUrl = "href=\"([^\"]+)\"".toRegex(RegexOption.IGNORE_CASE)
                // Each pass replaces the first remaining anchor with its inner text and then
                // searches again from the start. Earlier anchors are already gone, so the recorded
                // start is the text's final offset. For example, 'See <a href="u">here</a>!'
                // records href u with range 4..8 and leaves 'See here!'.
                var matcher = p.find(message)
                while (matcher != null) {
                    val text = matcher.groups[1]?.value ?: ""
                    val url = matcher.groups[0]?.value ?: ""
                    val start = matcher.groups[0]!!.range.first
                    // An anchor with no href still adds an entry, so urlList and matchList stay
                    // the same length and one index pairs them.
                    urlList.add(pUrl.find(url)?.groups?.get(1)?.value ?: "")
                    matchList.add(SpanRange(start, start + text.length, 1))
                    message = message.replaceFirst(url, text)
                    matcher = p.find(message)
                }
                val spb = SpannableStringBuilder(message)
                val linkColorSpan = ForegroundColorSpan(k_2.getColor(b(), R.color.colorPrimary))
                val tagSpan = ForegroundColorSpan(k_2.getColor(b(), R.color.colorPrimary))
                var index = 0
                // Each recorded anchor gets a clickable FbLinkSpan plus a primary-color span over
                // the same range.
                for (url in urlList) {
                    val clickableSpan = FbLinkSpan(url, this)
                    val span = ForegroundColorSpan(k_2.getColor(b(), R.color.colorPrimary))
                    spb.setSpan(clickableSpan, matchList[index].start, matchList[index].end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spb.setSpan(span, matchList[index].start, matchList[index].end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    index++
                }
                // A hashtag runs from # up to, but not including, whitespace, a newline, one of
                // the listed punctuation marks, or the end of the text. The lazy match takes the
                // shortest such run, so '#news today' yields '#news'. The scan runs on the
                // anchor-free message, so its offsets match spb.
                val p2 = "#.+?(?=】|\\s|，| |\\n|、|。|；|！|–|$)".toRegex()
                val macherString = message
                val tagMatch = p2.findAll(macherString)
                for (ma in tagMatch) {
                    val span = ForegroundColorSpan(k_2.getColor(b(), R.color.colorPrimary))
                    val clickableSpan = TagClickableSpan(payload, ma, this, 0)
                    val start = ma.range.first
                    if (start >= 0) {
                        spb.setSpan(span, start, start + ma.value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spb.setSpan(clickableSpan, start, start + ma.value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                // The custom movement method is set so that touches on the clickable spans reach
                // them.
                textView.movementMethod = LinkTouchMovementMethod()
                textView.text = spb
                textView.textSize = 16f
                val tvTime = holder.itemView.findViewById<TextView>(R.id.tv_time)
                tvTime.text = DateUtils.toRelativeTime(detail.published_time)
            }
            else -> {
                holder.itemView.visibility = View.GONE
            }
        }
    }
}
