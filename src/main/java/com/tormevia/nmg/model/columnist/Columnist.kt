package com.tormevia.nmg.model.columnist

/**
 * A paid-zone columnist.
 */
data class Columnist(
    val authorId: String?,
    val authorName: String?,
    val authorAvatar: String?
)
