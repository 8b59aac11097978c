/*
 * Callable that launches a coroutine in scope to animate the pager to page 1, the second page,
 * without waiting for it to finish.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TVDetailScrollToSecondPageAction(
  private val scope: CoroutineScope,
  private val pagerState: PagerState,
) : () -> Unit {
  override fun invoke() {
    scope.launch {
      pagerState.animateScrollToPage(1)
    }
  }
}
