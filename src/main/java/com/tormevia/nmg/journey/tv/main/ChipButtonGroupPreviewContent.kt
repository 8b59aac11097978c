/*
 * Previews ChipButtonGroup with three fixed sample categories, ids "1" to "3", all with the same
 * image link and a tap handler that does nothing. The call runs inside a restart group. It is
 * skipped only when the updated flags are 0 and the composer is skipping. When the group can
 * restart, a new instance carrying the updated flags is registered to redraw it.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.runtime.Composer
import chips.CategoryTabItem
import com.tormevia.nmg.journey.dto.VideoCategoryDTO
import com.tormevia.nmg.utils.ViewUtils2
import util.ChangedFlags as RecomposeFlags

internal class ChipButtonGroupPreviewContent(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Setting bit 0 of changed before updateChangedFlags means the captured flags never reach
        // it with that bit clear.
        val changedValue = RecomposeFlags.updateChangedFlags(changed or 1)
        composer.startRestartGroup(1714076066)
        if ((changedValue == 0 && composer.skipping).not()) {
            TVMainScreens.ChipButtonGroup(
                ViewUtils2.listOf(
                    arrayOf(
                        CategoryTabItem(
                            VideoCategoryDTO(
                                "1",
                                "最新",
                                "https://placehold.co/50x50/png"
                            )
                        ),
                        CategoryTabItem(
                            VideoCategoryDTO(
                                "2",
                                "最熱",
                                "https://placehold.co/50x50/png"
                            )
                        ),
                        CategoryTabItem(
                            VideoCategoryDTO(
                                "3",
                                "最多播放",
                                "https://placehold.co/50x50/png"
                            )
                        )
                    )
                ),
                ChipButtonGroupPreviewOnTap,
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup may return null, in which case no restart is registered. Otherwise the
        // next run starts from changedValue rather than the first flags.
        composer.endRestartGroup()?.updateScope(ChipButtonGroupPreviewContent(changedValue))
    }
}
