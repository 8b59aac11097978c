/*
 * Holds an item and its click callback so a composable block can later redraw the whole horizontal
 * tag list with them.
 */
package com.tormevia.nmg.journey.tv.main.item

import androidx.compose.runtime.Composable
import com.quatavia.mobile.design.widgets.card.CardDataBase

internal class HorizontalTagListItemRecomposeBlock(
    private val item: HorizontalTagListItemData,
    private val onClickItem: (CardDataBase) -> Unit,
) {
    @Composable
    fun Content() {
        HorizontalTagListItem(item, onClickItem)
    }
}
