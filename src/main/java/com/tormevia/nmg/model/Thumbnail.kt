package com.tormevia.nmg.model

/**
 * Thumbnail image URL with its width, kept as a string.
 */
data class Thumbnail(
    val url: String,
    val width: String
)
