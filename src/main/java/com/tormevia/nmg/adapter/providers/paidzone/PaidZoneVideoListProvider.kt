/*
 * Binds a paid-zone section of videos in a horizontal nested list that ends with a "more" tile.
 * Tapping the title or the tile calls onMoreClick. Videos are rendered by PaidZoneVideoProvider
 * with onItemClick. The nested adapter is created on a holder's first bind, and later binds
 * replace only its items.
 */
package com.tormevia.nmg.adapter.providers.paidzone

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.adapter.SuperProviderMultiAdapter
import com.tormevia.nmg.adapter.providers.TypedProvider
import com.tormevia.nmg.model.paidzone.PaidZoneVideoListWrapper
import com.tormevia.nmg.model.paidzone.PaidZoneVideoMoreItem
import hk.orientalsunday.mobileapp.R
import og.k_2

class PaidZoneVideoListProvider(
    @JvmField val onMoreClick: () -> Unit,
    val onItemClick: k_2
) : TypedProvider<PaidZoneVideoListWrapper>() {

    override val layoutId: Int get() = R.layout.item_paid_zone_video_list

    override fun convert(helper: BaseViewHolder, item: PaidZoneVideoListWrapper) {
        val itemView = helper.itemView

        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        itemView.findViewById<TextView>(R.id.tv_title).setOnClickListener {
            onMoreClick()
        }

        // A new list is built on each bind so item.data is not modified. With 2 videos it has 3
        // entries, the last being the more marker.
        val items = arrayListOf<Any>()
        items.addAll(item.data)
        items.add(PaidZoneVideoMoreItem)

        // Layout manager and adapter are set up only when the nested list has no
        // SuperProviderMultiAdapter yet.
        if (recyclerView.adapter !is SuperProviderMultiAdapter) {
            recyclerView.itemAnimator = null

            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

            val multiTypeAdapter = SuperProviderMultiAdapter()
            // Both providers are registered so the adapter can route video entries and the more
            // marker to different views.
            multiTypeAdapter.addProviders(
                PaidZoneVideoProvider(onItemClick),
                PaidZoneVideoMoreProvider(onMoreClick)
            )
            multiTypeAdapter.replaceItems(items)

            recyclerView.adapter = multiTypeAdapter
        } else {
            (recyclerView.adapter as SuperProviderMultiAdapter).replaceItems(items)
        }
    }
}
