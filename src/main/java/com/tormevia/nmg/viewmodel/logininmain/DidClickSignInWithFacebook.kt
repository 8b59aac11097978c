/*
 * Signals a Facebook sign-in tap to collectors of its click flow.
 */
package com.tormevia.nmg.viewmodel.logininmain

suspend fun LoginInMainScreen.ViewModel.didClickSignInWithFacebook() {
    facebookSignInClicks.emit(Unit)
}
