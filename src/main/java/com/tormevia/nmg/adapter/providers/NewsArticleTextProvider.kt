/*
 * Renders one text block of a news article into a plain TextView built in code, and styles it by
 * the block's tag. An "h2" block gets bold text in the primary colour, and "h3" and "h4" blocks
 * get bold text. Any other block gets normal text, or bold text when the item is a quotation.
 * Every branch uses 16sp text and the same line spacing. "<br/>" markers become line breaks, and
 * the view gets full-width layout params with the shared horizontal margins.
 */
package com.tormevia.nmg.adapter.providers

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils as d_2
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.NewsArticleViewHelper
import hk.orientalsunday.mobileapp.R

class NewsArticleTextProvider : BaseItemProvider<NewsArticleVModel>() {

    /**
     * No layout resource is inflated here, which is why layoutId returns 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(TextView(parent.context))
    }

    override fun convert(helper: BaseViewHolder, data: NewsArticleVModel) {
        // The cast throws if the payload is not a Content.
        val content = data.payload as Content
        val tv_content = helper.itemView as? TextView

        tv_content?.let {
            // The colour is reset on every bind because a recycled view may still carry the
            // primary colour set for an earlier h2 block; only the h2 branch overrides it.
            tv_content.setTextColor(Color.parseColor("#222222"))
            when (content.properties?.tag) {
                "h2" -> {
                    tv_content.setTextSize(16f)
                    // Adds dp2px(11.2) pixels of extra spacing and scales the line height by 0.6.
                    tv_content.setLineSpacing(d_2.dp2px(11.200001f) * 1f, 0.6f)
                    tv_content.setTypeface(null, Typeface.BOLD)
                    tv_content.setTextColor(ContextCompat.getColor(tv_content.context, R.color.colorPrimary))
                }
                "h3", "h4" -> {
                    tv_content.setTextSize(16f)
                    tv_content.setLineSpacing(d_2.dp2px(11.200001f) * 1f, 0.6f)
                    tv_content.setTypeface(null, Typeface.BOLD)
                }
                else -> {
                    tv_content.setTextSize(16f)
                    tv_content.setLineSpacing(d_2.dp2px(11.200001f) * 1f, 0.6f)
                    // The typeface is set in both cases so that a recycled bold view does not stay
                    // bold for a normal paragraph.
                    if (data.isQuotation) {
                        tv_content.setTypeface(null, Typeface.BOLD)
                    } else {
                        tv_content.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }

            // If properties or content is null, the text becomes null and the view shows nothing.
            tv_content.text = content.properties?.content?.replace("<br/>", "\n")

            it.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).let { lp ->
                lp.leftMargin = NewsArticleViewHelper.horizontalMargin
                lp.rightMargin = NewsArticleViewHelper.horizontalMargin
                lp
            }
        }


    }

    /**
     * The adapter routes items of type 8 to this provider.
     */
    override val itemViewType: Int get() {
        return 8
    }

    override val layoutId: Int get() {
        return 0
    }
}
