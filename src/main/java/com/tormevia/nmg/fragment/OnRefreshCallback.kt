/*
 * Pushes new digital cover and carousel banner flags to both the list and card adapters, then
 * redraws whichever adapter the list view holds, without touching preferences or posting events.
 */
package com.tormevia.nmg.fragment

import androidx.recyclerview.widget.RecyclerView

class OnRefreshCallback(val fragment: HomeTabFragment) :
    (Boolean, Boolean) -> Unit {

    override fun invoke(digitalCover: Boolean, carouselBanner: Boolean) {
        val listAdapter = fragment.listAdpater
        listAdapter.hasDigitalCover = digitalCover
        val cardAdapter = fragment.cardAdpater
        cardAdapter.hasDigitalCover = digitalCover
        listAdapter.hasCarouselBanner = carouselBanner
        cardAdapter.hasCarouselBanner = carouselBanner

        (fragment.binding.listView as RecyclerView).adapter?.notifyDataSetChanged()
    }

}
