/*
 * Binds one chip's index and data so a no-argument tap reports both to onTapChip.
 */
package com.tormevia.nmg.journey.tv.main

import chips.ChipData

internal class ChipButtonGroupTapLambda(
    private val onTapChip: (Int, ChipData) -> Unit,
    private val index: Int,
    private val item: ChipData
) : () -> Unit {
    override fun invoke() {
        onTapChip(index, item)
    }
}
