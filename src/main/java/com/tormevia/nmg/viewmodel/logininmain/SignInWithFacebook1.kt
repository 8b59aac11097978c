/*
 * Gates Facebook sign-in on the privacy-policy checkbox: unchecked emits the tick-policy string
 * resource as an error and returns false, while checked returns true so the caller proceeds.
 */
package com.tormevia.nmg.viewmodel.logininmain

import com.tormevia.nmg.viewmodel.logininmain.LoginInMainScreen.ViewModel
import hk.orientalsunday.mobileapp.R

private suspend fun signInWithFacebook1(
  model: ViewModel,
  isChecked: Boolean
): Boolean {
  if (!isChecked) {
    model.errorEvents.emit(R.string.please_tick_to_read_the_personal_privacy_policy)
    return false
  }
  return true
}
