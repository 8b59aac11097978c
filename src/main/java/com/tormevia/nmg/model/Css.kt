/*
 * Holds a single string of CSS content.
 */
package com.tormevia.nmg.model

data class Css(
    val content: String
)
