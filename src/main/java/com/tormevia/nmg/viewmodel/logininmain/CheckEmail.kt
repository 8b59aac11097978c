/*
 * Looks up an email through the repository and emits it paired with whether this is its first
 * login.
 */
package com.tormevia.nmg.viewmodel.logininmain

import com.tormevia.nmg.model.VerificationState
import com.tormevia.nmg.net.RepositoryImp

suspend fun LoginInMainScreen.ViewModel.checkEmail(email: String) {
    val state: VerificationState = (socialApiService as RepositoryImp).checkEmail(email)
    emailVerificationResults.emit(Pair(email, state.isFirstLogin))
}
