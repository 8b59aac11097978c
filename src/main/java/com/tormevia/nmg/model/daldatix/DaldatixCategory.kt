/*
 * A category: a numeric id and a name that may be null.
 */
package com.tormevia.nmg.model.daldatix

data class DaldatixCategory(
    val id: Int,
    val name: String?
)
