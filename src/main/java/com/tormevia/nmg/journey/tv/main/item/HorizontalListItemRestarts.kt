@file:JvmName("HorizontalListItemRestarts")

package com.tormevia.nmg.journey.tv.main.item

import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.widgets.card.CardDataBase
import util.ChangedFlags.updateChangedFlags

/*
 * The restart blocks of the compiled list rows: each runs its row again with the arguments it
 * captured, bit 0 of the changed flags set.
 */

internal fun reelListItem(item: HorizontalReelListItemData, onClick: (CardDataBase) -> Unit, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> HorizontalListItemKt.HorizontalReelListItem(item, onClick, composer, updateChangedFlags(changed or 1), defaults) }

internal fun tagListItem(item: HorizontalTagListItemData, onClick: (CardDataBase) -> Unit, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> HorizontalListItemKt.HorizontalTagListItem(item, onClick, composer, updateChangedFlags(changed or 1), defaults) }
