/*
 * Pairs an action with its resource and subject; each may be null.
 */
package com.tormevia.nmg.model.mediace

data class Input (
    val action: String?,
    val resource: Resource?,
    val subject: Subject?
)
