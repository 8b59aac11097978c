/*
 * Binds a paid-zone section that lists authors in a horizontal nested RecyclerView backed by
 * PaidZoneAuthorProvider. As in the other paid-zone list providers, the nested adapter is created
 * on a holder's first bind. Later binds only replace its items with item.data.
 */
package com.tormevia.nmg.adapter.providers.paidzone

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormevia.nmg.adapter.SuperProviderMultiAdapter
import com.tormevia.nmg.adapter.providers.TypedProvider
import com.tormevia.nmg.model.paidzone.PaidZoneAuthorListWrapper
import hk.orientalsunday.mobileapp.R
import og.k_2

class PaidZoneAuthorListProvider(
    val onItemClick: k_2
) : TypedProvider<PaidZoneAuthorListWrapper>() {

    override val layoutId: Int get() = R.layout.item_paid_zone_author_list

    override fun convert(helper: BaseViewHolder, item: PaidZoneAuthorListWrapper) {
        val itemView = helper.itemView

        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        // Setup runs only while the nested list has no SuperProviderMultiAdapter yet; a holder
        // bound before goes straight to replaceItems.
        if (recyclerView.adapter !is SuperProviderMultiAdapter) {
            recyclerView.itemAnimator = null

            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

            val multiTypeAdapter = SuperProviderMultiAdapter()
            // onItemClick is fixed into the inner provider when the adapter is created, and later
            // binds keep that same provider.
            multiTypeAdapter.addProviders(
                PaidZoneAuthorProvider(onItemClick)
            )
            multiTypeAdapter.replaceItems(item.data)

            recyclerView.adapter = multiTypeAdapter
        } else {
            (recyclerView.adapter as SuperProviderMultiAdapter).replaceItems(item.data)
        }
    }
}
