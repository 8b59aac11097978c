package com.tormevia.nmg.journey.tv.main

import androidx.compose.runtime.MutableState
import com.quatavia.mobile.design.widgets.card.CardItem
import chips.ChipData as TvMainTab

/**
 * Chip selection handler for the card-only preview.
 *
 * @property itemsMap A mapping between tab titles and their respective card item lists.
 * @property chipGroupItems The tabs shown in the preview.
 * @property items A mutable state holder for the currently displayed list of card items.
 */
class TVMainViewCardOnlyPreviewChipSelect(
    private val itemsMap: Map<String, List<CardItem>>,
    private val chipGroupItems: List<TVMenuItem>,
    private val items: MutableState<List<CardItem>>
) : (Int, TvMainTab) -> Unit {

    /**
     * first() throws NoSuchElementException if chipGroupItems is empty; a first tab missing from
     * itemsMap gives an empty list.
     */
    override fun invoke(i: Int, chipData: TvMainTab) {
        // Always shows the items of the first tab, whichever chip was selected.
        items.value = itemsMap[chipGroupItems.first().title] ?: listOf()
    }
}
