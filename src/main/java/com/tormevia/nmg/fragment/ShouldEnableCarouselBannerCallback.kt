/*
 * Turns a nullable carousel list into an on/off flag for the wrapped callback.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.model.CarouselData

internal class ShouldEnableCarouselBannerCallback(
    val callback: (Boolean) -> Unit,
    val isFirstTab: Boolean
) : (List<CarouselData>?) -> Unit {
    override fun invoke(list: List<CarouselData>?) {
        val carouselData: List<CarouselData>? = list
        // True only on the first tab with a non-empty list; a null or empty list gives false.
        val z = if (isFirstTab && carouselData != null) !carouselData.isEmpty() else false
        callback.invoke(z)
    }
}
