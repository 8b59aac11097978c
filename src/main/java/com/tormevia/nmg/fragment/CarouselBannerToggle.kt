package com.tormevia.nmg.fragment

import androidx.lifecycle.Observer

class CarouselBannerToggle(private val categoryName: HomeTabFragment) : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        val hasCarouselButton = it
        categoryName.cardAdpater.apply {
            this.hasCarouselBanner = hasCarouselButton
            // Each call replaces the observer tied to the fragment's lifecycle. LiveData
            // removes it when the fragment is destroyed.
            liveData.removeObservers(categoryName)
            liveData.observe(
                categoryName, Observer(
                    CarouselDataCallback(categoryName)))
        }
        // This redraws the cards so the new banner flag takes effect.
        categoryName.cardAdpater.notifyDataSetChanged()
    }
}
