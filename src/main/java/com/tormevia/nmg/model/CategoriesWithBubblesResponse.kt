/*
 * Pairs one category payload with its paging metadata; either may be absent.
 */
package com.tormevia.nmg.model

data class CategoriesWithBubblesResponse(
        val data: CategoriesWithBubblesData? = null,
        val meta: CategoriesWithBubblesMeta? = null
)
