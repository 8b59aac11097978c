/*
 * Trades a social provider type and token for a session through loginWithSocial. An error in the
 * response is rethrown as an ErrorMessageException. A non-empty access token is saved with its
 * refresh token, expiry and SSO flag, and then the user info is fetched and copied into
 * UserSession. After that a LoginSuccess event goes out on the default EventBus and googleEvents
 * emits.
 */
package com.tormevia.nmg.viewmodel.logininmain

import com.google.firebase.sessions.e0_2
import com.squareup.moshi.s0_2
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.model.UserInfo
import com.tormevia.nmg.net.RetrofitClient as ApiConstants
import com.tormevia.nmg.net.BaseRepository
import app.player.UserSession
import org.greenrobot.eventbus.EventBus

class SocialLoginAction(val viewModel:LoginInMainScreen.ViewModel,val type:String,val token:String) {
    suspend operator fun invoke(){
        val resp = viewModel.apiService.loginWithSocial(ApiConstants.clientId,type,token)
        if (resp.error != null) {
            throw BaseRepository.ErrorMessageException(resp.error.code, resp.error.message)
        }else if (resp.access_token.isNotEmpty()) {
            // The token is stored with a "Bearer " prefix, so "abc" becomes "Bearer abc".
            viewModel.preferences.setAccessToken("Bearer " + resp.access_token)
            viewModel.preferences.setRefreshToken(resp.refresh_token)
            viewModel.preferences.setExpiredIn(resp.expires_in)
            viewModel.preferences.setSsoLogin(true)
            val userInfo = s0_2.G(viewModel.apiService, "0") as UserInfo
            UserSession.getInstance().setUserId(userInfo.user_id)
            UserSession.getInstance().setUserNmgId(userInfo.nmg_id)
            // The session token slot receives the user's email, not a token.
            UserSession.getInstance().setSessionToken(userInfo.email)
            e0_2.g().setUser(userInfo)
            val messageEvent: NmgMessageEvent =
                NmgMessageEvent.LoginSuccess()
            EventBus.getDefault().post(messageEvent)
            viewModel.googleEvents.emit(Unit)
        }
    }
}
