/*
 * Shows an article's text content as a plain grey text row built entirely in code, so no layout
 * resource is used. Each bind sets the text and reapplies the full-width, side-margined layout
 * params.
 */
package com.tormevia.nmg.adapter.providers

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils as d_2
import com.chad.library.adapter.base.provider.BaseItemProvider as a
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.model.Content
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.utils.NewsArticleViewHelper

class TextProvider : a<Any?>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): BaseViewHolder {
        return BaseViewHolder(
            TextView(context).apply {
                textSize = 14f
                // Adds 7 dp, converted to pixels, of extra spacing and scales line height by 0.6.
                setLineSpacing(
                    d_2.dp2px(7f) * 1f,
                    0.6f,
                )
                setTextColor(Color.parseColor("#999999"))
            },
        )
    }

    /**
     * Casts to `NewsArticleVModel` with a `Content` payload; a null `properties` leaves the text
     * empty.
     */
    override fun convert(holder: BaseViewHolder, item: Any?) {
        val model = item as NewsArticleVModel
        val content = model.payload as Content

        if (holder.itemView is TextView) {
            (holder.itemView as TextView).text = content.properties?.content
            (holder.itemView as TextView).layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ).apply {
                    // The same horizontal margin as the other article rows, reapplied on each
                    // bind.
                    rightMargin = NewsArticleViewHelper.horizontalMargin
                    leftMargin = NewsArticleViewHelper.horizontalMargin
                }
        }
    }

    override val itemViewType: Int get() {
        return 6
    }

    override val layoutId: Int get() {
        return 0
    }
}
