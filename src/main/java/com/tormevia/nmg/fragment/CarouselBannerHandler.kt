package com.tormevia.nmg.fragment

internal class CarouselBannerHandler(
    private val fragment: HomeTabFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(hasCarouselBanner: Boolean) {
        // Set before the refresh so the adapter lays out with the new banner state.
        fragment.listAdpater.hasCarouselBanner = hasCarouselBanner
        // An earlier view's handler may already observe this adapter; one observer is kept.
        fragment.listAdpater.liveData.removeObservers(fragment)
        fragment.listAdpater.liveData.observe(fragment, CallbackObserver(CarouselDataHandler(fragment), 0))
        fragment.listAdpater.notifyDataSetChanged()
    }
}
