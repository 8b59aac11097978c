package com.tormevia.nmg.journey.tv.main

import androidx.compose.runtime.MutableState
import com.quatavia.mobile.design.widgets.card.CardItem
import chips.ChipData as TvMainTab

/**
 * Handles the logic to switch displayed list `items`
 * to the corresponding chip content in a preview of the TV main page.
 *
 * @property map A mapping between chip titles and their respective card item lists.
 * @property items A mutable state holder for the currently displayed list of card items.
 */
class TVMainViewPreviewChipSelect(
    private val map: Map<String, List<CardItem>>,
    private val items: MutableState<List<CardItem>>
) : (Int, TvMainTab) -> Unit {

    /**
     * Called when a chip is selected.
     *
     * Based on the chip's title, this function looks up and updates
     * the currently displayed list of card items using the provided [map].
     *
     * @param i The index of the selected chip.
     * @param chipData The data for the selected chip, containing its title.
     */
    override fun invoke(i: Int, chipData: TvMainTab) {
        // The lookup is by title only, so the index i is ignored and tabs that share a title show
        // the same list.
        val chip = map[chipData.title]
        // An unknown title clears the list rather than keeping the previous tab's items.
        items.value = chip ?: listOf()
    }
}
