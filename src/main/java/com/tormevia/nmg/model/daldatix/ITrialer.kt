package com.tormevia.nmg.model.daldatix

/**
 * A trialer (KOL) in the KOL list.
 */
data class ITrialer(
    val id: String?,
    val avatar: String?,
    val name: String?,
    val review_count: Int?
)
