package com.tormevia.nmg.model.daldatix

import com.tormevia.nmg.model.CarouselData

/**
 * The trial home page: slideshow, review banners and offers.
 */
data class DaldatixHomePageData(
    val slideshow: List<CarouselData>?,
    val banner: List<DaldatixKolUserReviewData>?,
    val jetso: List<DaldatixJetsoData>?
)
