/*
 * Callable that launches a coroutine in scope to animate the pager to page 0, returning before the
 * scroll finishes.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TVDetailScrollToFirstPageAction(
  private val scope: CoroutineScope,
  private val pagerState: PagerState,
) : () -> Unit {
  override fun invoke() {
    scope.launch {
      pagerState.animateScrollToPage(0)
    }
  }
}
