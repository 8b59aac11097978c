/*
 * Fills the chip row in two steps. First it hands the lazy row and
 * ChipButtonGroupLambdas.allChipItem to c_2.b. It then adds one lazy item per entry of
 * chipGroupItems, drawn by ChipButtonGroupItemLambda with types from
 * ChipButtonGroupItemTypeLambda.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.c_2
import androidx.compose.foundation.lazy.items
import chips.ChipData
import com.bumptech.glide.d_2

internal class ChipButtonGroupLazyRowLambda(
    private val chipGroupItems: List<ChipData>,
    private val onTapChip: (Int, ChipData) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        c_2.b(
            lazyRow,
            ChipButtonGroupLambdas.allChipItem,
        )
        val list = chipGroupItems
        val context = onTapChip
        val i = list.size
        val function = ChipButtonGroupItemTypeLambda(list)
        val function2 = d_2.i(-1091073711, ChipButtonGroupItemLambda(list, context), true)
        // A null key makes the lazy row key each chip by its position.
        lazyRow.items(i, null, function, function2)
    }
}
