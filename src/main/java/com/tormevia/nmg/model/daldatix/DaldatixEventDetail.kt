package com.tormevia.nmg.model.daldatix

/**
 * A trial event.
 */
data class DaldatixEventDetail(
    val name: String?,
    val brand: String?,
    val cover_image: String?,
    val location: String?,
    val event_date: String?,
    val end_date: String?,
    val content: List<com.tormevia.nmg.model.Content>?,
    override val share_title: String?,
    override val share_link: String?
) : DaldatixShareable
