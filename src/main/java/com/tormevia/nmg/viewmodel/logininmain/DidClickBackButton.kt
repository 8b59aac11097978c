/*
 * Emits a Facebook event first, then asks the navigator to go back.
 */
package com.tormevia.nmg.viewmodel.logininmain

import com.tormevia.nmg.viewmodel.Navigator

suspend fun LoginInMainScreen.ViewModel.didClickBackButton() {
    onFacebookEvents.emit(Unit)
    (authRepository as Navigator).onBackClick()
}
