package com.tormevia.nmg.model.magazine

/**
 * A magazine issue: its pages.
 */
data class MagazineDetail(
    val images: List<Image>?
)
