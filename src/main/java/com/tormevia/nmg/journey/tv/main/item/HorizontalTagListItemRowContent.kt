/*
 * Draws the card at one row position in a clickable box that passes that card to the callback.
 */
package com.tormevia.nmg.journey.tv.main.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quatavia.mobile.design.widgets.card.CardDataBase
import com.quatavia.mobile.design.widgets.card.VerticalCard

internal class HorizontalTagListItemRowContent(
    private val items: List<CardDataBase>,
    private val onClickItem: (CardDataBase) -> Unit,
) {
    @Composable
    fun Content(index: Int) {
        // The index must be in 0 until items.size, which the lazy row's count ensures.
        val item = items[index]
        Box(
            modifier = Modifier.clickable(
                onClick = remember(onClickItem, item) {
                    HorizontalTagListItemClickAction(onClickItem, item)
                },
            ),
        ) {
            VerticalCard(item)
        }
    }
}
