/*
 * Lets compiled Java call LazyColumn and LazyRow with any slot passed as null. Java passes every
 * argument itself and never runs Kotlin's defaults, so each call repeats the fallbacks the
 * parameters declare. A null therefore builds the same list as an omitted argument.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * R8's name for LazyDslKt as compiled code calls it: a = LazyColumn, c = LazyRow, with the
 * composer, changed flags and default mask after their arguments.
 */
object b_2 {
    @JvmStatic
    @Composable
    fun a(
        modifier: Modifier? = Modifier,
        state: LazyListState? = rememberLazyListState(),
        contentPadding: PaddingValues? = PaddingValues(0.dp),
        reverseLayout: Boolean = false,
        verticalArrangement: Arrangement.Vertical? = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
        horizontalAlignment: Alignment.Horizontal? = Alignment.Start,
        flingBehavior: FlingBehavior? = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        content: (LazyListScope) -> Unit,
    ) {
        // A null state creates a remembered LazyListState here. A null verticalArrangement follows
        // reverseLayout: false gives Top and true gives Bottom. So a reversed list with no
        // arrangement stacks its items from the bottom edge.
        LazyColumn(
            modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
            verticalArrangement ?: (if (!reverseLayout) Arrangement.Top else Arrangement.Bottom), horizontalAlignment ?: Alignment.Start,
            flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled, content,
        )
    }

    @JvmStatic
    @Composable
    fun c(
        modifier: Modifier? = Modifier,
        state: LazyListState? = rememberLazyListState(),
        contentPadding: PaddingValues? = PaddingValues(0.dp),
        reverseLayout: Boolean = false,
        horizontalArrangement: Arrangement.Horizontal? = if (!reverseLayout) Arrangement.Start else Arrangement.End,
        verticalAlignment: Alignment.Vertical? = Alignment.Top,
        flingBehavior: FlingBehavior? = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        content: (LazyListScope) -> Unit,
    ) {
        // Mirrors a along the other axis. A null horizontalArrangement becomes Start, or End when
        // reverseLayout is true, and a null verticalAlignment becomes Top. Content reaches LazyRow
        // unchanged.
        LazyRow(
            modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
            horizontalArrangement ?: (if (!reverseLayout) Arrangement.Start else Arrangement.End), verticalAlignment ?: Alignment.Top,
            flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled, content,
        )
    }
}
