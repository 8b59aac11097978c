@file:JvmName("MaterialCalls")

package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * The material composables that compiled-form Java calls through R8's holders (w4_2, e3_2, ...),
 * with the colours, text units and value-class arguments in the raw form that code passes. Their
 * parameters keep the order of the material function, so the caller's changed and default masks
 * mean the same here.
 */

@Composable
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) {
    Text(
        text, modifier, Color(color.toULong()), textUnit(fontSize), fontStyle as FontStyle?, fontWeight, fontFamily,
        textUnit(letterSpacing), textDecoration, textAlign as TextAlign?, textUnit(lineHeight), textOverflow(overflow),
        softWrap, maxLines, minLines, onTextLayout ?: {}, style ?: LocalTextStyle.current,
    )
}

@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = Color.Unspecified.value.toLong()) {
    val color = Color(tint.toULong())
    Icon(painter, contentDescription, modifier, if (color == Color.Unspecified) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else color)
}

@Composable
fun circularProgressIndicator(modifier: Modifier, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int) {
    CircularProgressIndicator(
        modifier,
        if (color == 0L) MaterialTheme.colors.primary else Color(color.toULong()),
        if (strokeWidth == 0f) ProgressIndicatorDefaults.StrokeWidth else strokeWidth.dp,
        Color(backgroundColor.toULong()),
        if (strokeCap == 1) StrokeCap.Round else if (strokeCap == 2) StrokeCap.Square else StrokeCap.Butt,
    )
}

/**
 * The Scaffold with a top bar and content as the compiled TV detail screen calls it: every other slot of the
 * material function keeps its place here (so the caller's masks mean the same) and is left at its default.
 */
@Composable
fun scaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState? = null,
    topBar: ComposableLambda? = null,
    bottomBar: Any? = null,
    snackbarHost: Any? = null,
    floatingActionButton: Any? = null,
    floatingActionButtonPosition: Int = 0,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: Any? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Any? = null,
    drawerElevation: Float = 0f,
    drawerBackgroundColor: Long = 0L,
    drawerContentColor: Long = 0L,
    drawerScrimColor: Long = 0L,
    backgroundColor: Long = 0L,
    contentColor: Long = 0L,
    content: ComposableLambda,
) {
    Scaffold(
        modifier,
        scaffoldState ?: rememberScaffoldState(),
        topBar = { topBar?.invoke(currentComposer, 0) },
        content = { padding: PaddingValues -> content.invoke(padding, currentComposer, 0) },
    )
}

/** A TextUnit from its packed form: the float in the low 32 bits, sp (1) or em (2) above them. */
internal fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
    1L -> Float.fromBits(packed.toInt()).sp
    2L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

@Composable
fun scrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Long = Color.Unspecified.value.toLong(),
    contentColor: Long = Color.Unspecified.value.toLong(),
    edgePadding: Float = 52f,
    indicator: @Composable (List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit,
    tabs: @Composable () -> Unit,
) {
    val background = Color(backgroundColor.toULong())
    val resolvedBackground = if (background == Color.Unspecified) MaterialTheme.colors.primarySurface else background
    val content = Color(contentColor.toULong())
    ScrollableTabRow(
        selectedTabIndex, modifier, resolvedBackground,
        if (content == Color.Unspecified) contentColorFor(resolvedBackground) else content,
        edgePadding.dp, indicator, divider, tabs,
    )
}
