/*
 * Tap handler that ignores every chip index and chip data.
 */
package com.tormevia.nmg.journey.tv.main

import chips.ChipData

internal object ChipButtonGroupPreviewOnTap : Function2<Int, ChipData, Unit> {
        override fun invoke(
            index: Int,
            chipData: ChipData
        ) {
        }

}
