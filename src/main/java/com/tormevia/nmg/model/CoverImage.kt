package com.tormevia.nmg.model

data class CoverImage(
    val width: Int,
    val height: Int,
    val url: String
) {
    // The stored value is only written; reads are always computed from the image data.
    var isValid: Boolean = false
        get() = width > 0 && height > 0 && url.isNotEmpty()

}
