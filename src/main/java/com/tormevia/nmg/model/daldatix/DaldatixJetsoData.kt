package com.tormevia.nmg.model.daldatix

/**
 * An offer on the trial home page.
 */
data class DaldatixJetsoData(
    val slug: String?,
    val brand: String?,
    val desc: String?,
    val cover_photo: String?
)
