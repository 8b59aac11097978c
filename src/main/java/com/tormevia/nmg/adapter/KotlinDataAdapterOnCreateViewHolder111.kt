/*
 * Takes a fresh carousel list and publishes it to the adapter's live data; when the list is empty,
 * it drops the carousel banner flag and redraws every row.
 */
package com.tormevia.nmg.adapter

import com.tormevia.nmg.model.CarouselData
import com.tormevia.nmg.adapter.MixedContentAdapter as KotlinDataAdapter

internal class KotlinDataAdapterOnCreateViewHolder111(
    private val adapter: KotlinDataAdapter<*>
):(MutableList<CarouselData>) -> Unit {
    override fun invoke(
        p1: MutableList<CarouselData>
    ) {
        adapter.liveData.value = p1
        if(p1.isEmpty()){
            adapter.hasCarouselBanner = false
            adapter.notifyDataSetChanged()
        }
    }
}
