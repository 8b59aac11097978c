/*
 * Signals a Google sign-in tap to collectors of its click flow.
 */
package com.tormevia.nmg.viewmodel.logininmain

suspend fun LoginInMainScreen.ViewModel.didClickSignInWithGoogle() {
    googleSignInClicks.emit(Unit)
}
