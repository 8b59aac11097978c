/*
 * Routes login-or-register input by its shape, either an email-like string or a number of exactly
 * eight digits. A match starts that flow, stores the authentication type and logs a "login" page
 * event whose "verify_by" value is read back from the repository after setType. The input is
 * returned unchanged in every case, so callers cannot tell from the result which branch ran.
 */
package com.tormevia.nmg.viewmodel.logininmain

import com.tormevia.nmg.model.AuthenticationType
import android.os.Bundle
import java.util.regex.Pattern

class LoginOrRegisterNowAction(val viewModel: LoginInMainScreen.ViewModel) {
    suspend operator fun invoke(input: String?): String? {
        if (!input.isNullOrEmpty() && Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$",input)) {
            viewModel.launchUI(CheckEmailAction(viewModel,input))

            viewModel.authRepository.setType(AuthenticationType.EMAIL)
            viewModel.authRepository.tracker.trackPageEvent(
                "login", Bundle().apply {
                    this.putString("verify_by", viewModel.authRepository.type?.name)
                }, viewModel.authRepository.screen,
            )
            return input
        }

        // Exactly eight digits, such as "91234567", counts as a phone number and is emitted on
        // googleSignInEvents. Null or other input triggers nothing.
        if (input != null && Pattern.matches("\\d{8}", input)) {
            viewModel.googleSignInEvents.emit(input)
            viewModel.authRepository.setType(AuthenticationType.SMS)
            viewModel.authRepository.tracker.trackPageEvent(
                "login", Bundle().apply {
                    this.putString("verify_by", viewModel.authRepository.type?.name)
                }, viewModel.authRepository.screen,
            )
            return input
        }

        return input
    }
}
