/*
 * Binds an article's comment section from a `NewsArticleVModel` whose payload is a list of
 * `CommentInfo`. An empty or missing list hides the row; otherwise the newest comments appear in a
 * nested `RecyclerView` under a count title. The model's `displayedComments` sets how many are
 * shown. The show-more click listener receives the model, the shown list and this provider.
 */
package com.tormevia.nmg.adapter.providers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider as a
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.activity.MultiActionClickListener
import com.tormevia.nmg.adapter.MixedContentAdapter
import com.tormevia.nmg.model.CommentInfo
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import hk.orientalsunday.mobileapp.R

class ArticleCommentProvider : a<Any?>() {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        item as NewsArticleVModel

        // Both `GONE` and zero height are set so a recycled row that was visible takes no space.
        if (item.payload == null) {
            with(helper.itemView) {
                visibility = View.GONE
                layoutParams.height = 0
            }

            return
        }

        // A payload that is not a `List` leaves the row as it was last bound.
        if (item.payload is List<*>) {
            val list = item.payload as List<CommentInfo>

            if (list.isEmpty()) {
                with(helper.itemView) {
                    visibility = View.GONE
                    layoutParams.height = 0
                }
            } else {
                with(helper.itemView) {
                    visibility = View.VISIBLE
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                val rv = helper.itemView.findViewById<RecyclerView>(R.id.post_recycleView)
                val lookMore = helper.itemView.findViewById<TextView>(R.id.tv_look_more)
                val titleMore = helper.itemView.findViewById<TextView>(R.id.tv_post_comment_count)

                // The count in the title is the whole list size, not the number displayed.
                titleMore.text = "\u7559\u8a00\uff08" + list.size + "\uff09"

                // Newest first by descending id, cut to `displayedComments`; for example 8
                // comments with `displayedComments` 5 show the five highest ids and keep show-more
                // visible.
                val toDisplay = list.sortedByDescending { it.id }.take(item.displayedComments)

                if (list.size == toDisplay.size) lookMore.visibility = View.GONE else lookMore.visibility = View.VISIBLE

                rv.layoutManager =
                    LinearLayoutManager(
                        helper.itemView.context,
                    )

                // A new adapter with `item_comment` rows and no footer is built on every bind.
                rv.adapter = MixedContentAdapter<CommentInfo>().apply {
                    this.items = toDisplay

                    this.layoutRes = R.layout.item_comment

                    this.hasFooter = false

                    bindListener =
                        CommentProviderCreateCommentAdapter1(this@ArticleCommentProvider)

                    impressionCallback = CommentProviderCreateCommentAdapter2
                }

                lookMore.setOnClickListener(
                    MultiActionClickListener(
                        item,
                        5,
                        toDisplay,
                        this@ArticleCommentProvider,
                    ),
                )
            }
        }
    }

    override val itemViewType: Int get() {
        return 15
    }

    override val layoutId: Int get() {
        return R.layout.layout_article_comment
    }
}
