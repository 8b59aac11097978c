/*
 * Feeds TVListView ten sample cards, a loading status that asks for more, and no-op callbacks, for
 * previewing. It runs inside a restart group. When that group ends, it registers a fresh instance
 * carrying its computed flags so the composer can rerun it.
 */
package com.tormevia.nmg.journey.tv.list

import androidx.compose.runtime.Composer
import util.ChangedFlags.updateChangedFlags
import com.quatavia.mobile.design.widgets.card.CardData
import com.tormevia.nmg.journey.widget.LoadDataStatus
import com.tormevia.nmg.journey.widget.LoadDataStatusModel

class TVListViewPreviewContent(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(208535265)
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Indices 0 to 9 vary only the image URL text and the title prefix; all other card
            // fields are identical.
            val items = 0.until(10).map { index ->
                CardData(
                    1,
                    "https://placehold.co/358x200/png?text=${index}",
                    index.toString() + " 獨家專訪｜用科技顛覆金融 李小加革新小店投資模式",
                    "4小時前",
                    "經人觀點",
                    "test",
                    "22:22"
                )
            }
            TVListView(
                pageTitle = "理財投資",
                items,
                LoadDataStatusModel(
                    status = LoadDataStatus.LOADING,
                    needLoadMore = true,
                ),
                TVListViewPreviewBack,
                TVListViewPreviewCardClick,
                TVListViewPreviewLoadMore,
                composer,
                224326,
                0,
            )
        }
        // endRestartGroup returns null when nothing needs restarting, and in that case no update
        // lambda is registered.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TVListViewPreviewContent(changedFlags))
        }
    }
}
