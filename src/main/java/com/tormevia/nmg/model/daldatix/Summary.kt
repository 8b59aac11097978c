/*
 * Carries a non-null count and serves as the summary inside PageData.
 */
package com.tormevia.nmg.model.daldatix

data class Summary(
    val count: Int
)
