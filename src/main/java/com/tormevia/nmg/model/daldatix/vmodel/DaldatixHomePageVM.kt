package com.tormevia.nmg.model.daldatix.vmodel

import com.tormevia.nmg.model.CarouselData
import com.tormevia.nmg.model.daldatix.DaldatixHotProductData
import com.tormevia.nmg.model.daldatix.DaldatixJetsoData
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData

/**
 * One section of the trial home list. itemType names the provider that draws it: 0 the slideshow,
 * 1 the KOL banner, 2 the offers (jetso), 3 a review banner, 4 a pinned review card, 5 a review
 * cell, 6 the reviews' header, 7 the hot products.
 */
class DaldatixHomePageVM(
    val itemType: Int,
    val payload: Any? = null,
    val bannerData: List<CarouselData> = listOf(),
    val hotList: List<DaldatixHotProductData> = listOf(),
    val jetsoList: List<DaldatixJetsoData> = listOf()
) {
    companion object {
        const val CAROUSEL = 0
        const val KOL_BANNER = 1
        const val JETSO_LIST = 2
        const val REVIEW_BANNER = 3
        const val REVIEW_CARD = 4
        const val REVIEW_CELL = 5
        const val REVIEW_HEADER = 6
        const val HOT_LIST = 7

        fun generateCarouselItem(data: List<CarouselData>) = DaldatixHomePageVM(CAROUSEL, bannerData = data)

        fun generateKolBanner() = DaldatixHomePageVM(KOL_BANNER)

        fun generateJetsoList(data: List<DaldatixJetsoData>) = DaldatixHomePageVM(JETSO_LIST, jetsoList = data)

        fun generateReviewBanner(review: DaldatixKolUserReviewData) = DaldatixHomePageVM(REVIEW_BANNER, review)

        fun generateReviewCard(review: DaldatixKolUserReviewData) = DaldatixHomePageVM(REVIEW_CARD, review)

        fun generateReviewCell(review: DaldatixKolUserReviewData) = DaldatixHomePageVM(REVIEW_CELL, review)

        fun generateReviewHeader() = DaldatixHomePageVM(REVIEW_HEADER)

        fun generateHotProductList(data: List<DaldatixHotProductData>) = DaldatixHomePageVM(HOT_LIST, hotList = data)
    }
}
