/*
 * Function object that passes its stored landing URL to the link callback.
 */
package com.tormevia.nmg.journey.tv.detail

internal class TVDetailAdvertisingClick(private val landingUrl: String, private val onClickLink: (String) -> Unit) :
    () -> Unit {
    override operator fun invoke() {
            onClickLink(landingUrl)
    }
}
