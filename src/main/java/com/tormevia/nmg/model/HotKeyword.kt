package com.tormevia.nmg.model

/**
 * A popular or suggested search keyword.
 */
data class HotKeyword(
    val name: String
)
