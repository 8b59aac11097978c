/*
 * Holds one boolean result, for responses that answer only yes or no.
 */
package com.tormevia.nmg.model

data class AllowResult (
        val result: Boolean
    )
