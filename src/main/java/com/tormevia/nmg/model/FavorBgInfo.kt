package com.tormevia.nmg.model

/**
 * The background image of the interest picker.
 */
data class FavorBgInfo(
    val url: String?
)
