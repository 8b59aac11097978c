@file:JvmName("i_2")

package androidx.compose.foundation.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp

/**
 * R8's name for HorizontalPager as compiled code calls it (a), with the slots of the foundation version it was
 * built against (beyondBoundsPageCount for what is now beyondViewportPageCount) and its page content a composable
 * lambda of the page scope and the page.
 */
@Composable
fun a(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = 0,
    pageSpacing: Float = 0f,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection? = null,
    pageContent: ComposableLambda,
) {
    HorizontalPager(
        state, modifier, contentPadding, pageSize, beyondBoundsPageCount, pageSpacing.dp, verticalAlignment,
        flingBehavior ?: PagerDefaults.flingBehavior(state), userScrollEnabled, reverseLayout, key,
        pageNestedScrollConnection ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    ) { page -> pageContent.invoke(this, page, currentComposer, 0) }
}
