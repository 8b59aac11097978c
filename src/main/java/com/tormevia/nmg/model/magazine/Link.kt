package com.tormevia.nmg.model.magazine

/**
 * A link on a magazine page.
 */
data class Link(
    val title: String?,
    val url: String?
)
