/*
 * Passes each non-null ChipData on to the downstream collector; a null emission is simply dropped.
 */
package com.tormevia.nmg.journey.tv.main

import kotlinx.coroutines.flow.FlowCollector
import chips.ChipData

class ContentItemFilter(
    val downstream: FlowCollector<ChipData>
) : FlowCollector<ChipData?> {
    override suspend fun emit(it: ChipData?) {
        it?.let {
            downstream.emit(it)
        }
    }
}
