package com.tormevia.nmg.model

/**
 * A resolved deep link: the page to open and its parameters.
 */
data class DeepLinkResponse(
    val page: String?,
    val params: DeepLinkParams?
)
