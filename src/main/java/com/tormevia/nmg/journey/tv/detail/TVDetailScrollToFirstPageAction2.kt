/*
 * Same action as TVDetailScrollToFirstPageAction: launches a coroutine in scope that animates the
 * pager to page 0 and returns before the scroll ends.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TVDetailScrollToFirstPageAction2(
  private val scope: CoroutineScope,
  private val pagerState: PagerState,
) : () -> Unit {
  override fun invoke() {
    scope.launch {
      pagerState.animateScrollToPage(0)
    }
  }
}
