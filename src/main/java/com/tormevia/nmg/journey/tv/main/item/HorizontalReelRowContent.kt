/*
 * Fills a lazy row with one clickable reel card per element of the item's list, each showing its
 * timecode overlay. The class is itself a LazyListScope function, so it can be passed wherever a
 * row-content lambda is expected.
 */
package com.tormevia.nmg.journey.tv.main.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.quatavia.mobile.design.widgets.card.CardDataBase
import com.quatavia.mobile.design.widgets.reel.ReelCard
import com.quatavia.mobile.design.widgets.reel.ReelCardOverlay

// Row content: one clickable reel card, with its timecode overlay, per item.
internal class HorizontalReelRowContent(
    private val item: HorizontalReelListItemData,
    private val onClickItem: (CardDataBase) -> Unit,
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyRowScope: LazyListScope) {
        val items = item.items
        // Copying the callback into a local lets each click lambda capture the function rather
        // than this instance.
        val onClickItem = onClickItem
        // An empty list yields no cards.
        lazyRowScope.items(items) { data ->
            Box(modifier = Modifier.clickable { onClickItem(data) }) {
                ReelCard(data) {
                    // The overlay receives the card's content-lambda receiver as its scope.
                    ReelCardOverlay(data.displayTimecode, this)
                }
            }
        }
    }
}
