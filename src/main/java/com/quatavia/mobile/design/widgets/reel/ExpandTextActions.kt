package com.quatavia.mobile.design.widgets.reel

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle

/** What a collapsed ExpandTextView shows: the text cut to its lines, then the action to expand. */
interface CollapseActionable {
    /** [text] cut so that it and the action fit in the [lineEnd] characters the lines hold. */
    fun content(text: String, lineEnd: Int): String
    fun appendAction(builder: AnnotatedString.Builder)
}

/** The action an expanded ExpandTextView ends with, to collapse it again. */
interface ExpandActionable {
    fun appendAction(builder: AnnotatedString.Builder)
}

/** Collapsed text ending in "... More" in [style]. */
class CollapsedTextContent(private val style: SpanStyle) : CollapseActionable {
    override fun content(text: String, lineEnd: Int): String =
        text.take((lineEnd - ACTION.length).coerceAtLeast(0)).trimEnd()

    override fun appendAction(builder: AnnotatedString.Builder) {
        builder.withStyle(style) { append(ACTION) }
    }

    private companion object {
        const val ACTION = "... More"
    }
}

/** Expanded text ending in " Less" in [style]. */
class ExpandedTextContent(private val style: SpanStyle) : ExpandActionable {
    override fun appendAction(builder: AnnotatedString.Builder) {
        builder.withStyle(style) { append(" Less") }
    }
}

/** How an ExpandTextView collapses and expands, and how many lines it shows collapsed. */
interface ExpandTextData {
    val collapseAction: CollapseActionable
    val expandAction: ExpandActionable?
    val maxLines: Int
}

/** Two lines collapsed, with the given actions. */
class DefaultExpandTextData(
    override val collapseAction: CollapseActionable,
    override val expandAction: ExpandActionable?,
) : ExpandTextData {
    override val maxLines: Int = 2
}
