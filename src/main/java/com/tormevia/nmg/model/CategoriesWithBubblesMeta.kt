/*
 * Paging details for a response: a total count plus next and previous strings, all optional.
 */
package com.tormevia.nmg.model

data class CategoriesWithBubblesMeta(
        val totalCount: Int? = null,
        val next: String? = null,
        val previous: String? = null
)
