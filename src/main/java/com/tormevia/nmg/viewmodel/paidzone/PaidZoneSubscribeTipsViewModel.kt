/*
 * Works out whether the user counts as subscribed and publishes the answer once the check
 * finishes. With no access token the answer is false and no request is made. Otherwise a valid
 * subscription on the user info counts, and if it is missing the e-magazine check decides.
 */
package com.tormevia.nmg.viewmodel.paidzone

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.tormevia.nmg.model.UserInfo
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.viewmodel.BaseViewModel
import app.player.UserSession

class PaidZoneSubscribeTipsViewModel : BaseViewModel() {

    private val apiService = RepositoryImp()
    val subscribedState = MutableLiveData<Boolean?>(null)
    /**
     * Null means the check has not finished yet, and it reads as false here.
     */
    val hasSubscribed: LiveData<Boolean> = subscribedState.map { it ?: false }
    private suspend fun checkSubscribedState() {
        var state = false
        try {
            val token = UserSession.getInstance().getPreferences().accessToken
            if (!token.isNullOrEmpty()) {
                val user: UserInfo = apiService.getUserInfo("0")
                state = user.has_valid_subscription
                // Without a valid subscription, fall back to the e-magazine check
                if (!state) {
                    state = apiService.checkMediaceEMagazine()
                }
            }
        } catch (ex: Exception) {
            Log.e("PaidZoneViewModel", ex.toString())
        }
        subscribedState.value = state
    }

    fun fetchSubscribedState() {
        launchUI { checkSubscribedState() }
    }

    init {
        fetchSubscribedState()
    }
}
