/*
 * Function object that renders TVDetailAdvertisingView for the stored item and link callback.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.compose.runtime.Composer
import com.tormevia.nmg.journey.tv.detail.TVDetailKt.TVDetailAdvertisingView
import util.ChangedFlags.updateChangedFlags

internal class TVDetailAdvertisingViewContent(
    private val data: TVDetailItem,
    private val onClickLink: (url: String) -> Unit,
    private val changed: Int
) :
    (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        // The incoming int is unused; the stored flags, with the lowest bit forced on, go through
        // updateChangedFlags.
        TVDetailAdvertisingView(data, onClickLink, p1, updateChangedFlags(changed or 1))
    }
}
