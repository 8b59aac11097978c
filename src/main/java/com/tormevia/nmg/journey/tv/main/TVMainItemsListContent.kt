/*
 * Wraps a call to TVMainScreens.TVMainItemsList with its captured items and callbacks, so the list
 * can be composed again later through a (Composer, Int) function.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.widgets.card.CardItem
import util.ChangedFlags as UserSession

class TVMainItemsListContent(
    private val items: List<CardItem>,
    private val onLoadMore: () -> Unit,
    private val onClickCardItem: (CardItem) -> Unit,
    private val onClickTagItem: (Any?) -> Unit,
    private val onClickReelItem: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument received here is not used: the captured changed value, with bit 1 set,
     * is passed through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TVMainScreens.TVMainItemsList(
            items,
            onLoadMore,
            onClickCardItem,
            onClickTagItem,
            onClickReelItem,
            composer,
            UserSession.updateChangedFlags(this@TVMainItemsListContent.changed or 1)
        )
    }
}
