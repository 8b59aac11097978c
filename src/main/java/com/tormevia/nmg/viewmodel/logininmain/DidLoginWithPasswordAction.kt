/*
 * Handles a finished password login by emitting on the password login event flow, setting the
 * authentication type to username and password, and logging a "pw_login" screen event.
 */
package com.tormevia.nmg.viewmodel.logininmain

import com.tormevia.nmg.model.AuthenticationType
import com.tormevia.nmg.utils.ViewUtils2

class DidLoginWithPasswordAction(val viewModel: LoginInMainScreen.ViewModel) {
    suspend operator fun invoke() {
        viewModel.passwordLoginEvents.emit(Unit)
        viewModel.authRepository.setType(AuthenticationType.USERNAME_PASSWORD)
        ViewUtils2.trackScreenEvent(viewModel.authRepository.tracker, "pw_login", viewModel.authRepository.screen)
    }
}
