/*
 * Signals a login-or-register tap to collectors of its click flow.
 */
package com.tormevia.nmg.viewmodel.logininmain

suspend fun LoginInMainScreen.ViewModel.didLoginOrRegisterNow() {
    loginOrRegisterNowClicks.emit(Unit)
}
