/*
 * Binds a paid-zone section that holds a vertical list of articles. Tapping either the title or
 * the "more" text calls onMoreClick. The nested RecyclerView shows item.data through a
 * PaidZoneArticleProvider that receives onItemClick. The nested adapter is built on the first bind
 * of a holder and kept afterwards, so later binds only replace its items.
 */
package com.tormevia.nmg.adapter.providers.paidzone

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.adapter.SuperProviderMultiAdapter
import com.tormevia.nmg.adapter.providers.TypedProvider
import com.tormevia.nmg.model.paidzone.PaidZoneArticleListWrapper
import hk.orientalsunday.mobileapp.R
import og.k_2

class PaidZoneArticleListProvider(
    @JvmField val onMoreClick: () -> Unit,
    val onItemClick: k_2
) : TypedProvider<PaidZoneArticleListWrapper>() {

    override val layoutId: Int get() = R.layout.item_paid_zone_article_list

    override fun convert(helper: BaseViewHolder, item: PaidZoneArticleListWrapper) {
        val itemView = helper.itemView

        // Listeners are set again on every bind, replacing those left by the item this holder
        // showed before.
        itemView.findViewById<TextView>(R.id.tv_title).setOnClickListener {
            onMoreClick()
        }

        itemView.findViewById<TextView>(R.id.tv_more).setOnClickListener {
            onMoreClick()
        }

        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter type check tells a fresh holder from one bound before, so setup runs once
        // per nested RecyclerView.
        if (recyclerView.adapter !is SuperProviderMultiAdapter) {
            recyclerView.itemAnimator = null

            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)

            // This adapter is tied to this holder's nested list, so each recycled holder keeps its
            // own adapter.
            val multiTypeAdapter = SuperProviderMultiAdapter()
            multiTypeAdapter.addProviders(
                PaidZoneArticleProvider(
                    onItemClick
                )
            )
            // Items are loaded before the adapter is attached, so the first layout already has the
            // data.
            multiTypeAdapter.replaceItems(item.data)

            recyclerView.adapter = multiTypeAdapter
        } else {
            (recyclerView.adapter as SuperProviderMultiAdapter).replaceItems(item.data)
        }
    }
}
