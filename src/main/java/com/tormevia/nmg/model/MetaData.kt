/*
 * Holds a total count together with next and previous string values.
 */
package com.tormevia.nmg.model

data class MetaData(
    val total_count: Int,
    val next: String,
    val previous: String
) {
}
