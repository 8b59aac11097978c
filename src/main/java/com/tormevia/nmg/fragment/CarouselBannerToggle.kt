package com.tormevia.nmg.fragment

import androidx.lifecycle.Observer

class CarouselBannerToggle(private val fragment: HomeTabFragment) : (Boolean) -> Unit {
    override operator fun invoke(hasCarouselBanner: Boolean) {
        fragment.cardAdpater.apply {
            this.hasCarouselBanner = hasCarouselBanner
            // Each call replaces the observer tied to the fragment's lifecycle. LiveData
            // removes it when the fragment is destroyed.
            liveData.removeObservers(fragment)
            liveData.observe(
                fragment, Observer(
                    CarouselDataCallback(fragment)))
        }
        // This redraws the cards so the new banner flag takes effect.
        fragment.cardAdpater.notifyDataSetChanged()
    }
}
