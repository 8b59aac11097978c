/*
 * Holds one bubble entry; every field is nullable and defaults to null.
 */
package com.tormevia.nmg.model

data class CategoriesBubbles(
        val id: Int? = null,
        val catNameDouble_Quote: String? = null,
        val name: String? = null,
        val icon: String? = null,
        val type: String? = null
)
