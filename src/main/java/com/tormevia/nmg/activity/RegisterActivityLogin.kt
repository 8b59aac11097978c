/*
 * Sends the sign-up request with the client id, email, password and the screen's agreed flag, then
 * clears loading and hides the spinner whatever the result. An error shows its message as a toast.
 * Success stores the tokens in the session preferences, either opens MainActivity when fromPage is
 * "guide" or finishes the screen, and posts two events.
 */
package com.tormevia.nmg.activity

import android.view.View
import app.player.UserSession
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.model.LoginResult
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RetrofitClient
import org.greenrobot.eventbus.EventBus

suspend fun RegisterActivity.loginWithEmail(email: String, pwd: String) {
    val r: LoginResult = authRepository.signup(RetrofitClient.clientId, email, pwd, agreed)
    loading = false
    binding.progressLoading.visibility = View.GONE
    if (r.error != null) {
        showToast2(r.error.message)
    } else {
        r.run {
            // A null or empty refresh token leaves the screen open with nothing stored.
            if (r.refresh_token.isNullOrEmpty()) return
            NmgApplication.instance
            // The access token is stored with its "Bearer " prefix already in front.
            UserSession.getInstance().getPreferences().setAccessToken("Bearer " + r.access_token)
            UserSession.getInstance().getPreferences().setRefreshToken(r.refresh_token)
            UserSession.getInstance().getPreferences().setExpiredIn(r.expires_in)
            if (fromPage == "guide") {
                MainActivity.start(this@loginWithEmail)
            } else {
                finish()
            }
            EventBus.getDefault().post(NmgMessageEvent.finishLoginActivity())
            EventBus.getDefault().post(NmgMessageEvent.LoginSuccess(true))
        }
    }
}
