/*
 * Relays the privacy-policy click as a payload-free Unit event on the view model's skipEvents
 * flow.
 */
package com.tormevia.nmg.viewmodel.logininmain

import com.tormevia.nmg.viewmodel.logininmain.LoginInMainScreen.ViewModel
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.onPrivacyPolicyClick1(
  model: ViewModel
) {
  model.skipEvents.emit(Unit)
}
