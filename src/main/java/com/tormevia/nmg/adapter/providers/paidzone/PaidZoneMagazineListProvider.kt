/*
 * Binds a paid-zone section of magazines in a horizontal nested list that ends with a "more" tile.
 * One PaidZoneMagazineProvider is shared by every holder this provider binds, and each full bind
 * sets its downloadMode from item.hasSubscribed. When the wrapper is flagged for a download-state
 * update and the nested adapter already exists, only the flagged position is refreshed and the
 * flags are cleared. Otherwise the title listener is set, the item list is rebuilt, and on the
 * first bind the adapter is created.
 */
package com.tormevia.nmg.adapter.providers.paidzone

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.adapter.SuperProviderMultiAdapter
import com.tormevia.nmg.adapter.providers.TypedProvider
import com.tormevia.nmg.model.paidzone.PaidZoneMagazineListWrapper
import com.tormevia.nmg.model.paidzone.PaidZoneMagazineMoreItem
import hk.orientalsunday.mobileapp.R
import og.k_2

class PaidZoneMagazineListProvider(
    onItemClick: k_2,
    onTrialClick: k_2,
    onCoverClick: k_2,
    @JvmField val onMoreClick: () -> Unit
) : TypedProvider<PaidZoneMagazineListWrapper>() {

    /**
     * This provider is created once per list provider, so a downloadMode set during one bind
     * applies to every nested adapter that holds it.
     */
    val magazineProvider = PaidZoneMagazineProvider(onItemClick, onTrialClick, onCoverClick)

    override val layoutId: Int get() = R.layout.item_paid_zone_magazine_list

    override fun convert(helper: BaseViewHolder, item: PaidZoneMagazineListWrapper) {
        val itemView = helper.itemView

        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        // The partial path needs all three things: the flag, an index and an existing adapter. If
        // any one is missing, the bind falls through to a full rebind.
        if (item.isUpdateDownloadState && item.updateDownloadStateIndex != null && recyclerView.adapter is SuperProviderMultiAdapter) {
            (recyclerView.adapter as SuperProviderMultiAdapter).updateDownloadState(item.updateDownloadStateIndex!!)
            // Clearing both flags makes the next bind of this wrapper a full one.
            item.isUpdateDownloadState = false
            item.updateDownloadStateIndex = null
        } else {
            itemView.findViewById<TextView>(R.id.tv_title).setOnClickListener {
                onMoreClick()
            }

            // downloadMode is set before replaceItems so that the rebound magazine items see the
            // new mode.
            magazineProvider.downloadMode = item.hasSubscribed

            // A new list is built so item.data is left untouched. With 3 magazines it holds 4
            // entries, and the last one is the more marker.
            val items = arrayListOf<Any>()
            items.addAll(item.data)
            items.add(PaidZoneMagazineMoreItem)

            if (recyclerView.adapter !is SuperProviderMultiAdapter) {
                recyclerView.itemAnimator = null

                recyclerView.layoutManager =
                    LinearLayoutManager(
                        itemView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                val multiTypeAdapter = SuperProviderMultiAdapter()
                multiTypeAdapter.addProviders(
                    magazineProvider,
                    PaidZoneMagazineMoreProvider { onMoreClick() })
                multiTypeAdapter.replaceItems(items)

                recyclerView.adapter = multiTypeAdapter
            } else {
                (recyclerView.adapter as SuperProviderMultiAdapter).replaceItems(items)
            }
        }
    }

}
