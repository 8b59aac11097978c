package com.tormevia.nmg.journey.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * How far a nested scroll view's header has scrolled away: [offsetAnimatable] runs from 0 (shown whole) down to
 * [minOffset] (minus the header's height, hidden).
 */
class NestedScrollState(private val scope: CoroutineScope) {
    val offsetAnimatable = Animatable(0f)
    val minOffset = mutableStateOf(0f)

    /** The header's offset. */
    fun headerHeight(): Float = offsetAnimatable.value

    /** Moves the header by [delta] within its bounds; returns the part of [delta] that moved it. */
    fun consumeScroll(delta: Float): Float {
        val target = (offsetAnimatable.value + delta).coerceIn(minOffset.value, 0f)
        val consumed = target - offsetAnimatable.value
        scope.launch(start = CoroutineStart.UNDISPATCHED) { offsetAnimatable.snapTo(target) }
        return consumed
    }
}

/**
 * A header above scrolling content: scrolling the content up first scrolls the header away, scrolling down past the
 * content's top brings it back; the header itself scrolls too.
 */
@Composable
fun NestedScrollView(
    modifier: Modifier = Modifier,
    state: NestedScrollState,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val connection = remember(state) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource) =
                if (available.y < 0) Offset(0f, state.consumeScroll(available.y)) else Offset.Zero

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource) =
                Offset(0f, state.consumeScroll(available.y))
        }
    }
    Layout(
        content = {
            header()
            content()
        },
        modifier = modifier.clipToBounds().nestedScroll(connection)
            .scrollable(rememberScrollableState(NestedScrollDragListener(state)), Orientation.Vertical),
    ) { measurables, constraints ->
        layout(constraints.maxWidth, constraints.maxHeight, placementBlock = NestedScrollLayoutBlock(measurables, constraints, state))
    }
}

@Composable
fun rememberHeaderWithContentState(): NestedScrollState {
    val scope = rememberCoroutineScope()
    return remember { NestedScrollState(scope) }
}

/** A [NestedScrollView] of a header and the content under it. */
@Composable
fun HeaderWithContent(
    state: NestedScrollState,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = NestedScrollView(modifier, state, header, content)
