/*
 * Loads the bookmark list for the session's access token through launchUI, sets bookmark = 1 on
 * every returned item and publishes it on listLiveData, which gets null when the response has no
 * data.
 */
package com.tormevia.nmg.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tormevia.nmg.model.MixtureData
import com.tormevia.nmg.net.RepositoryImp
import app.player.UserSession

class CollectViewModel : BaseViewModel() {

    val listLiveData = MutableLiveData<List<MixtureData>?>()

    val repository = RepositoryImp()

    fun loadDatas() {
        launchUI {
            val userId = UserSession.getInstance().getPreferences().getAccessToken() ?: ""
            val bookMarks = repository.getBookMarkList(userId).data?.map {
                it.bookmark = 1
                it
            }
            listLiveData.value = bookMarks
        }
    }

}
