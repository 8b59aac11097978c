/*
 * Renders one row of the lazy list: the card at the given index inside a clickable box, followed
 * by a thin full-width divider. Flags for the scope and the index are merged into dirty, which
 * decides whether the row can be skipped. The click action is remembered per row, so it is rebuilt
 * only when the card or the callback changes. Rows come from TVListViewLazyContent, which asks
 * only for indices below items.size.
 */
@file:OptIn(InternalComposeApi::class)

package com.tormevia.nmg.journey.tv.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h_2
import androidx.compose.ui.unit.dp
import com.quatavia.mobile.design.theme.LocalColorsKt.LocalColors
import com.quatavia.mobile.design.widgets.card.CardDataBase
import com.quatavia.mobile.design.widgets.card.CardView as CardWidgets
import kotlinx.coroutines.b0_2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.b2_2
import androidx.compose.runtime.z_2
import androidx.compose.ui.graphics.Color
import logging.LogFormatter

class TVListViewItemContent(
    private val items: List<CardDataBase>,
    private val onClickCardItem: (CardDataBase) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var dirty: Int
        // Adds the scope's changed state to dirty only when the caller's flags leave those bits
        // empty; otherwise the caller's bits are kept.
        if ((flags and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        // Likewise records whether index changed, but only when the caller supplied no index bits.
        if ((flags and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if ((dirty and 0x2db) == 146) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Throws IndexOutOfBoundsException for an index outside items; the lazy list only requests
        // indices below items.size.
        val data = items[index]
        // Keeps only the scope and index bits; for example, dirty 0x1ab gives 0x20 or 0xa, which
        // is 0x2a.
        val itemFlags = (dirty and 0x70) or (dirty and 0xe)

        // Remembered click action for this card
        composer.startReplaceableGroup(-1656220034)
        // No bit of 0x380 survives in itemFlags, so the xor yields 0x180 (384 > 256) and
        // composer.changed(data) is always consulted, while the final test is always false;
        // invalid therefore means the callback instance or the card changed.
        val invalid = composer.changedInstance(onClickCardItem) or
            (((itemFlags and 0x380) xor 0x180) > 256 && composer.changed(data) || (itemFlags and 0x180) == 256)
        var onClick = composer.rememberedValue()
        // Built on first composition, while the slot still holds Composer.Empty, or after
        // invalidation; otherwise the remembered action is reused.
        if (invalid || onClick == Composer.Empty) {
            onClick = TVListViewItemClickAction(onClickCardItem, data)
            composer.updateRememberedValue(onClick)
        }
        val onClickItem = onClick as () -> Unit
        composer.endReplaceableGroup()
        val clickModifier = Modifier.clickable(onClick = onClickItem)

        // Clickable Box holding the card
        composer.startReplaceableGroup(733328855)
        val measurePolicy = p_2.c(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = b0_2.j(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = h_2.b
        val skippableUpdate = r_2.p(clickModifier)
        if (composer.applier !is Applier<*>) {
            b0_2.q()
        }
        composer.startReusableNode()
        // Creates the layout node on first insertion and reuses the existing node on later
        // compositions.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        z_2.o(composer, measurePolicy, h_2.g)
        z_2.o(composer, localMap, h_2.f)
        val setCompositeKeyHash = h_2.j
        // Writes the composite key hash only when inserting or when it differs from the remembered
        // value.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash as Any?.(Int) -> Unit)
        }
        LogFormatter.materialize(skippableUpdate, b2_2(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Because itemFlags stays below 0x80, shifting right by 6 leaves at most bit 1, which the
        // 0xe mask clears, so the card always receives 0.
        CardWidgets(data, composer, (itemFlags shr 6) and 0xe)
        composer.endReplaceableGroup()
        // Groups close in the reverse of their opening order, with the node closed before the two
        // outer groups; unbalanced calls break the composer's group structure.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Thin divider below the card
        val dividerModifier = Modifier.fillMaxWidth().height(0.5.dp)
        composer.startReplaceableGroup(-1196554842)
        // The divider color comes from the theme's divider value, converted through toULong into a
        // Color.
        val colors = composer.consume(LocalColors)
        composer.endReplaceableGroup()
        p_2.a(dividerModifier.background(Color(colors.divider.toULong()), RectangleShape), composer, 0)
    }
}
