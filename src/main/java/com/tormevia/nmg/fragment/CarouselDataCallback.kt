package com.tormevia.nmg.fragment

import com.tormevia.nmg.model.CarouselData

class CarouselDataCallback(
    private val fragment: HomeTabFragment
) : (List<CarouselData>?) -> Unit {
    override operator fun invoke(it: List<CarouselData>?) {
        // Cache the carousel target URLs
        fragment.cachedItems.clear()
        // A null list throws here, so callers must deliver a list, even an empty one.
        it!!.forEach { item: CarouselData ->
            val url = item.targetUrl
            // Items without a target URL are skipped, so the cache can be shorter than the list.
            if (url != null) {
                fragment.cachedItems.add(url)
            }
        }

        // Refresh the card adapter
        fragment.cardAdpater.notifyDataSetChanged()

        // Hand the carousel items to the view model
        // The full list is passed on, including items that had no URL.
        fragment.viewModel.updateCarouselCount(it)
    }
}
