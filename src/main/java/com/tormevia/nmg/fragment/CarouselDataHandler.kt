/*
 * Rebuilds the fragment's cachedItems from the non-null target URLs in the incoming carousel list,
 * refreshes the adapter, then passes the same list to the view model; a null list throws.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.model.CarouselData

internal class CarouselDataHandler(
    private val fragment: HomeTabFragment,
) : Function1<List<CarouselData>?, Unit> {
    override fun invoke(carouselData: List<CarouselData>?) {
        fragment.cachedItems.clear()
        for (carouselItem in carouselData!!) {
            val targetUrl = carouselItem.targetUrl
            if (targetUrl != null) fragment.cachedItems.add(targetUrl)
        }
        fragment.listAdpater.notifyDataSetChanged()
        fragment.viewModel.updateCarouselCount(carouselData)
    }
}
