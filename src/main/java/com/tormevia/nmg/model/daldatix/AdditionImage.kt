/*
 * One extra image, given by its url.
 */
package com.tormevia.nmg.model.daldatix

data class AdditionImage(
    val url: String
)
