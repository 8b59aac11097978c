/*
 * Forwards the given flag to a view-model visibility flow; the call suspends while emit waits to
 * deliver it.
 */
package com.tormevia.nmg.viewmodel.logininmain

import com.tormevia.nmg.viewmodel.logininmain.LoginInMainScreen.ViewModel
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.setSkipButtonVisibility1(
  model: ViewModel,
  visible: Boolean
) {
  model.backButtonVisible.emit(visible)
}
