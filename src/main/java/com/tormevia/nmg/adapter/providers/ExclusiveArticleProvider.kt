/*
 * Binds the exclusive-article block: it builds an ArticleExclusiveView in code, and on each bind
 * fills it from the item's NewsDetail payload and hands it the action listener.
 */
package com.tormevia.nmg.adapter.providers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listeners.ArticleActionListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.widget.ArticleExclusiveView

class ExclusiveArticleProvider(val listener: ArticleActionListener) : BaseItemProvider<NewsArticleVModel>() {

    /**
     * The payload must be a NewsDetail, or the cast throws. If the item view is not an
     * ArticleExclusiveView, nothing is bound.
     */
    override fun convert(holder: BaseViewHolder, item: NewsArticleVModel) {
        val vModel = item
        val payload = vModel.payload as NewsDetail
        holder.itemView?.let { view ->
            (view as? ArticleExclusiveView)?.let {
                it.bindView(payload)
                it.listener = listener
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val view = ArticleExclusiveView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return BaseViewHolder(view)
    }

    /**
     * Zero because onCreateViewHolder builds the view itself instead of inflating a layout.
     */
    override val layoutId: Int
        get() = 0

    override val itemViewType: Int
        get() = 17

}
