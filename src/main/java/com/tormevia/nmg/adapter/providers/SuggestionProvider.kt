/*
 * Shows a list of suggested articles as a nested RecyclerView inside one item. An item with a null
 * or empty payload is collapsed. Otherwise the nested list gets a fresh MixedContentAdapter
 * holding the suggestions, with no footer and with bind and impression callbacks that refer back
 * to this provider.
 */
package com.tormevia.nmg.adapter.providers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.adapter.MixedContentAdapter
import com.tormevia.nmg.model.NewsData
import com.tormevia.nmg.model.vmodel.NewsArticleVModel
import hk.orientalsunday.mobileapp.R

class SuggestionProvider : BaseItemProvider<NewsArticleVModel>() {

    override val layoutId: Int
        get() = R.layout.layout_article_suggestion

    override val itemViewType: Int
        get() = 14

    override fun convert(holder: BaseViewHolder, item: NewsArticleVModel) {
        val vModel = item
        if (vModel.payload == null || (vModel.payload as List<*>).isEmpty()) {
            holder.itemView.visibility = View.GONE
            // Height is set to 0 along with GONE. The other branch restores both, since holders
            // are reused between items.
            holder.itemView.layoutParams.height = 0
        } else {
            holder.itemView.visibility = View.VISIBLE
            // Needed because this holder may have been collapsed to 0 by an earlier bind.
            holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
                recyclerView.setHasFixedSize(true)
                val list = vModel.payload as List<NewsData>
                val uri = vModel.pageViewURL
                // A new adapter is built on every bind, so the nested list always shows this
                // item's suggestions.
                val adapter = MixedContentAdapter().apply {
                    items = list
                    hasFooter = false
                    bindListener = SuggestionBindListener(this@SuggestionProvider)
                    // The impression callback receives the same list and the page-view URL of the
                    // parent article.
                    impressionCallback = SuggestionImpressionCallback(list, uri, this@SuggestionProvider)
                }
                recyclerView.adapter = adapter
            }
        }
    }

}
