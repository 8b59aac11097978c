/*
 * Wraps one nullable Input as the whole body of an allow check.
 */
package com.tormevia.nmg.model.mediace

data class CheckAllowBody (
    val input: Input?
)
