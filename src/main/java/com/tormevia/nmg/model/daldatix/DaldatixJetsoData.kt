package com.tormevia.nmg.model.daldatix

/**
 * An offer on the trial home page; its type (reward, product or event) names the screen its slug opens.
 */
data class DaldatixJetsoData(
    val slug: String?,
    val brand: String?,
    val desc: String?,
    val cover_photo: String?,
    val type: String? = null
)
