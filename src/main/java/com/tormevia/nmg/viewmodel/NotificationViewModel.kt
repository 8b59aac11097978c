/*
 * Holds notification state: markAsRespond writes to the repository on the IO dispatcher, and the
 * public apiService and inAppLinkData let the top-level inAppLinkHandle fetch link data and post
 * it here for observers.
 */
package com.tormevia.nmg.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.model.NMGInAppLinkData
import com.tormevia.nmg.net.RepositoryImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.NotificationRepository
import repositoryimpl.NotificationRepositoryImpl

class NotificationViewModel(notificationRepositoryImpl: NotificationRepositoryImpl) : BaseViewModel() {

    private val notificationRepository: NotificationRepository = notificationRepositoryImpl
    val apiService = RepositoryImp()
    val inAppLinkData = MutableLiveData<NMGInAppLinkData>()


    fun markAsRespond(notificationId: String) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // Passing false stores the notification as read; markAsRespond returns before this
                // write finishes.
                notificationRepository.setUnread(notificationId, false)
            }
        }catch (e: Exception){
            println(e.message)
        }

    }

}
