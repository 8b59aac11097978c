/*
 * Describes an ad slot: its targets, width, height and an optional list of accepted sizes.
 */
package com.tormevia.nmg.model

data class AdData(
        val targets: List<Target>,
        val width:Int,
        val height:Int,
        val valid_ad_sizes: List<AdSizeData>?
)
