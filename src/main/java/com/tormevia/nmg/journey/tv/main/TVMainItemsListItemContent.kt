/*
 * Composes one row of the lazy TV main list. It reads the item at the given index and dispatches
 * on its runtime type to a reel view, a tag view, a card or a load-status view, each inside its
 * own replaceable group. Every row that is composed ends with a divider. Changed-flag bits record
 * whether the scope and index differ from the last pass, so the composer can skip the whole row
 * when neither changed. Card rows emit a layout node around CardView whose handler reports the
 * card to onClickCardItem, and load-status rows call onLoadMore while they compose.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b2_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.z_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h_2
import com.quatavia.mobile.design.widgets.card.CardDataBase
import com.quatavia.mobile.design.widgets.card.CardItem
import com.quatavia.mobile.design.widgets.card.CardView
import com.quatavia.mobile.design.widgets.card.DividerLine
import com.tormevia.nmg.journey.tv.main.item.HorizontalListItemKt.HorizontalReelListItem
import com.tormevia.nmg.journey.tv.main.item.HorizontalReelListItemData
import com.tormevia.nmg.journey.tv.main.item.HorizontalListItemKt.HorizontalTagListItem
import com.tormevia.nmg.journey.tv.main.item.HorizontalTagListItemData
import com.tormevia.nmg.journey.widget.LoadDataStatusModel
import com.quatavia.mobile.design.widgets.uistate.LoadDataStatusViewKt.LoadDataStatusView
import kotlinx.coroutines.b0_2
import logging.LogFormatter

class TVMainItemsListItemContent(
    private val items: List<CardItem>,
    private val onClickReelItem: (HorizontalReelListItemData) -> Unit,
    private val onClickTagItem: (HorizontalTagListItemData) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onClickCardItem: (CardItem) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Only compare the scope and index when the caller has not already marked them
        val changed1 = if ((changed and 0xe) == 0) changed or (if (composer.changed(itemScope)) 4 else 2) else changed
        // Bits 0x70 hold the index state in the same way as 0xe holds the scope: 32 means the
        // index changed and 16 means it did not.
        val changed2 = if ((changed and 0x70) == 0) changed1 or (if (composer.changed(index)) 32 else 16) else changed1
        // The row is skipped only when the masked flags equal 146 (2 + 16 + 128) and the composer
        // allows skipping. For example, an unchanged scope and index give 2 and 16, while a
        // changed index sets 32, which breaks the match and recomposes the row.
        if ((changed2 and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val invalid = q_2.a
            // Throws if index is outside items; the lazy list count is items.size, so the two
            // normally match.
            val it = items[index]
            // The first matching type wins, so an item that implements more than one of these
            // types takes the earliest branch.
            if (it is HorizontalReelListItemData) {
                // Each branch has its own group key, so the composer can tell the branches apart
                // when the item at this slot changes type.
                composer.startReplaceableGroup(167778782)
                HorizontalReelListItem(it, onClickReelItem, composer, 8, 0)
                composer.endReplaceableGroup()
            } else if (it is HorizontalTagListItemData) {
                composer.startReplaceableGroup(167778985)
                HorizontalTagListItem(it, onClickTagItem, composer, 8, 0)
                composer.endReplaceableGroup()
            } else if (it is CardDataBase) {
                composer.startReplaceableGroup(167779177)
                // The TVMainItemsListCardClick bound to this item forwards it to onClickCardItem
                // when invoked; the result is materialized below for the node.
                val modifier = androidx.compose.foundation.g_2.g(
                    androidx.compose.ui.l_2.c, false,
                    TVMainItemsListCardClick(onClickCardItem, it), 7
                )
                composer.startReplaceableGroup(733328855)
                val MeasurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = b0_2.j(composer)
                val layoutDirection = composer.currentCompositionLocalMap
                val factory = h_2.b
                val materialized = r_2.p(modifier)
                if (composer.applier !is Applier<*>) {
                    b0_2.q()
                }
                composer.startReusableNode()
                // A new node is created only while the composer is inserting content; otherwise
                // the node already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                z_2.o(composer, MeasurePolicy, h_2.g)
                z_2.o(composer, layoutDirection, h_2.f)
                val setCompositeKeyHash = h_2.j
                // The hash update runs on first insertion, or when the remembered value no longer
                // equals the current density value.
                if (composer.inserting || composer.rememberedValue() != density) {
                    LogFormatter.updateCompositeKeyHash(density, composer, density, setCompositeKeyHash)
                }
                LogFormatter.materialize(materialized, b2_2(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                CardView(it, composer, 0)
                LogFormatter.endNodeGroups(composer, false, true, false, false)
                // Closes the card branch group opened with key 167779177; the start and end calls
                // in each branch must stay paired.
                composer.endReplaceableGroup()
            } else if (it is LoadDataStatusModel) {
                composer.startReplaceableGroup(167779529)
                LoadDataStatusView(it, null, null, null, null, composer, 0, 30)
                // onLoadMore runs directly during composition, so it is called again each time
                // this row recomposes while hasMore is still true.
                if (it.hasMore) {
                    onLoadMore()
                }
                composer.endReplaceableGroup()
            } else {
                // Unmatched item types still open and close an empty group, which keeps the group
                // structure consistent, and they still get the divider.
                composer.startReplaceableGroup(167779702)
                composer.endReplaceableGroup()
            }
            // Runs for every row that is not skipped, whichever branch matched.
            DividerLine(composer, 0)
        }
    }
}
