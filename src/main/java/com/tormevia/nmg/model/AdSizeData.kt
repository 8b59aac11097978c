package com.tormevia.nmg.model

/**
 * One ad size an ad slot accepts, in dp.
 */
data class AdSizeData(
    val width: Int,
    val height: Int
)
