/*
 * Wraps a call to TVMainScreens.TVMainViewContent with its captured chip items, card items and
 * callbacks, so the whole content can be composed again later through a (Composer, Int) function.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.runtime.Composer
import chips.ChipData
import com.quatavia.mobile.design.widgets.card.CardItem
import util.ChangedFlags as UserSession

class TVMainViewContentContent(
    private val chipGroupItems: List<ChipData>,
    private val items: List<CardItem>,
    private val onLoadMore: () -> Unit,
    private val onTapChip: (Any?, Any?) -> Unit,
    private val onClickCardItem: (CardItem) -> Unit,
    private val onClickTagItem: (Any?) -> Unit,
    private val onClickReelItem: (Any?) -> Unit,
    private val changed: Int,

) : (Composer, Int) -> Unit {
    /**
     * The changed argument received here is ignored: the captured changed value, with bit 1 set,
     * goes through updateChangedFlags and is passed to TVMainViewContent instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        TVMainScreens.TVMainViewContent(
            chipGroupItems,
            items,
            onLoadMore,
            onTapChip,
            onClickCardItem,
            onClickTagItem,
            onClickReelItem,
            composer,
            UserSession.updateChangedFlags(this@TVMainViewContentContent.changed or 1)
        )
    }
}
