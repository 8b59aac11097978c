package com.quatavia.mobile.design.widgets.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quatavia.mobile.design.theme.CustomSystem
import com.quatavia.mobile.design.theme.CustomSystemKt.LocalCustomSystem
import com.quatavia.mobile.design.theme.LocalColorsKt.LocalColors

/**
 * The chip and the chip row in source form, as ChipComponents.java (left out, see README) lays
 * them out; the tree's chip pieces (ChipSelectedBackground, ChipOnClick, ChipGroupTabSync,
 * ChipGroupRowContent) do their parts.
 */
object ChipComponents {
    /** A rounded chip around [content]; while [selected] it takes the selected background. */
    @Composable
    fun Chip(content: @Composable (Boolean) -> Unit, selected: Boolean, onClick: () -> Unit) {
        val shape = RoundedCornerShape(60.dp)
        val colors = LocalColors.current
        val background = Modifier.background(Color(colors.chipBackground().toULong()), shape)
        val highlight = remember(colors.chipSelectedOutline(), shape) { ChipSelectedBackground(colors.chipSelectedOutline(), shape) }
        val click = remember(onClick) { ChipOnClick(onClick) }
        Box((if (selected) highlight(background) else background).clickable(onClick = click)) {
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                content(selected)
            }
        }
    }

    /** A row of chips, one per item, with the one at [selectedTabIndex] selected until another is tapped. */
    @Composable
    fun ChipGroup(
        items: List<ChipItem>,
        selectedTabIndex: Int = 0,
        contentPadding: PaddingValues? = PaddingValues(0.dp),
        onTapChip: (Int) -> Unit = {},
    ) {
        val tabIndex = remember { mutableStateOf(selectedTabIndex) }
        val colors = LocalColors.current
        LaunchedEffect(selectedTabIndex, ChipGroupTabSync(selectedTabIndex, tabIndex))
        LazyRow(
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            horizontalArrangement = Arrangement.spacedBy((LocalCustomSystem.current as CustomSystem).padding.dp),
            content = ChipGroupRowContent(
                items, onTapChip, tabIndex, Color(colors.chipSelectedContent().toULong()), Color(colors.chipContent().toULong()),
            ),
        )
    }

    /** [Chip] as compiled-form code calls it, with its composer and changed flags. */
    @JvmStatic
    @JvmName("chipWithComposer")
    fun Chip(content: Function3<Boolean, Composer, Int, Any?>, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        (chipCall as ComposableLambda).invoke(content, selected, onClick, composer, changed)
    }

    private val chipCall: @Composable (Function3<Boolean, Composer, Int, Any?>, Boolean, () -> Unit) -> Unit =
        { content, selected, onClick -> Chip({ content(it, currentComposer, 0) }, selected, onClick) }
}
