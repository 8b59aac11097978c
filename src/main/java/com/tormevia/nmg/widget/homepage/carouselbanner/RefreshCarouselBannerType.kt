package com.tormevia.nmg.widget.homepage.carouselbanner

import com.tormevia.nmg.model.NmgMessageEvent

/**
 * The banner type a refresh event is for: the events are posted for the home banner.
 */
val NmgMessageEvent.RefreshCarouselBanner.type: CarouselBannerView.Type
    get() = CarouselBannerView.Type.Home
