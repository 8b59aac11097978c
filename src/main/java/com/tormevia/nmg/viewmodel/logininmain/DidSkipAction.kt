/*
 * Handles the skip button by emitting on the social login event flow and logging a
 * "skip_btn_click" screen event.
 */
package com.tormevia.nmg.viewmodel.logininmain

import com.tormevia.nmg.utils.ViewUtils2

class DidSkipAction(val viewModel: LoginInMainScreen.ViewModel) {
    suspend operator fun invoke() {
        viewModel.socialLoginEvents.emit(Unit)
        ViewUtils2.trackScreenEvent(viewModel.authRepository.tracker, "skip_btn_click", viewModel.authRepository.screen)
    }
}
