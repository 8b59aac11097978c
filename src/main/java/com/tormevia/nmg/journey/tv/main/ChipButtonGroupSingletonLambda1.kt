/*
 * Draws the label of the leading chip. When the flags and composer do not allow skipping, it
 * builds a category item with id "0" and no image and reads AppColors from LocalColors. It then
 * calls ChipContent with selectedChipContentColor and a default mask of 0, so every argument is
 * passed explicitly.
 */
package com.tormevia.nmg.journey.tv.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import chips.CategoryTabItem
import com.quatavia.mobile.design.theme.AppColors
import com.quatavia.mobile.design.theme.LocalColorsKt.LocalColors
import com.tormevia.nmg.journey.dto.VideoCategoryDTO
import com.tormevia.nmg.journey.tv.main.TVMainScreens.ChipContent

internal object ChipButtonGroupSingletonLambda1 : (Boolean, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(selected: Boolean, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A new item is built on every run that is not skipped; it is not remembered between
            // recompositions.
            val item = CategoryTabItem(
                VideoCategoryDTO(
                    "0",
                    "全部",
                    null
                )
            )
            // Reading LocalColors inside its own keyed replaceable group keeps that read in the
            // same group position on every run.
            composer.startReplaceableGroup(-1196554842)
            val colors: AppColors = composer.consume(LocalColors)
            composer.endReplaceableGroup()
            ChipContent(
                item, colors.selectedChipContentColor, composer,
                0, 0
            )
        }
    }
}
