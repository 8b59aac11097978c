/*
 * Holds one category, with its numeric id, website and name.
 */
package com.tormevia.nmg.model

data class WordPressCategory(
    val id: Int,
    val website: String,
    val name: String
)
