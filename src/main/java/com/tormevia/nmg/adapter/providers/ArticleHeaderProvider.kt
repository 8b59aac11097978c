/*
 * Supplies the article header row: it builds an ArticleHeaderView in code instead of inflating a
 * layout, and on each bind it gives that view the shared action listener, the NewsDetail payload
 * and the view model.
 */
package com.tormevia.nmg.adapter.providers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider as a
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.model.hasAOLVideo
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import com.tormevia.nmg.widget.ArticleHeaderView
import hk.orientalsunday.mobileapp.R
import listeners.ArticleActionListener

class ArticleHeaderProvider(private val listener: ArticleActionListener) : a<NewsArticleVModel>() {
    override val itemViewType: Int get() {
        return 11
    }

    override val layoutId: Int get() {
        return 0
    }

    /**
     * The holder wraps a newly built ArticleHeaderView, which is why convert can cast itemView
     * back to that type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val headerView = ArticleHeaderView(parent.context)
        return BaseViewHolder(headerView)
    }

    override fun convert(holder: BaseViewHolder, item: NewsArticleVModel) {
        // This is a hard cast, so a payload that is not a NewsDetail throws ClassCastException.
        // The safe cast of itemView below only skips binding.
        val detail = item.payload as NewsDetail
        val headerView = holder.itemView as? ArticleHeaderView
        headerView?.let {
            it.listener = listener
            it.bindView(detail, item)
            if (holder.layoutPosition == 0 && detail.hasAOLVideo()) {
                it.findViewById<View>(R.id.videoPlayerView)
            }
        }
    }
}
