package com.tormevia.nmg.model.daldatix

/**
 * The reward introduction text.
 */
data class DaldatixIntroDescData(
    val content: String?
)
