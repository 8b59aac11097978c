package com.quatavia.mobile.design.widgets.reel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/** The colour and weight of a description's text. */
class ReelDescriptionStyle(val color: Long, val fontWeight: FontWeight)

/**
 * A description shortened to two lines, with [moreText] in [expandColor] under it while some is hidden; a tap
 * shows it whole or shortens it again, and calls [onClick].
 */
@Composable
fun ReelDescription(
    description: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    moreText: String = "…",
    expandColor: Long,
    style: ReelDescriptionStyle,
    onClick: (() -> Unit)?,
) {
    var expanded by remember { mutableStateOf(false) }
    var overflows by remember { mutableStateOf(false) }
    Column(modifier.clickable {
        expanded = !expanded
        onClick?.invoke()
    }) {
        Text(
            description, color = Color(style.color.toULong()), fontWeight = style.fontWeight, style = textStyle,
            maxLines = if (expanded) Int.MAX_VALUE else 2, overflow = TextOverflow.Ellipsis,
            onTextLayout = { overflows = it.hasVisualOverflow },
        )
        if (overflows && !expanded) Text(moreText, color = Color(expandColor.toULong()), style = textStyle)
    }
}
