/*
 * Reads notifications from the default Realm that were created on or after a cutoff set by
 * applyNotificationPeriod, newest first. It groups them by display date and posts the groups with
 * a footer entry added last. isEmptyLiveData is derived from those groups. markAsRead clears the
 * unread flag in memory at once and then saves it through the repository on a background
 * dispatcher.
 */
package com.tormevia.nmg.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.tormevia.nmg.model.Notification
import com.tormevia.nmg.model.NotificationGroup
import datetime.applyNotificationPeriod
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.launch
import java.util.Calendar
import com.tormevia.nmg.model.Notification as NotificationDto
import repositoryimpl.NotificationRepositoryImpl as NotificationRepository

class NotificationListViewModel : BaseViewModel() {
    val tag = "NotificationListViewModel"
    private val repository: NotificationRepository = NotificationRepository()
    val groupsLiveData = MutableLiveData<List<NotificationGroup>>()

    /**
     * The footer is always appended, so the list itself is never empty; it counts as empty when
     * every entry is a footer, for example a list holding only the footer gives true.
     */
    val isEmptyLiveData: LiveData<Boolean> = groupsLiveData.map { it.all { it.isFooter } }
    fun fetchNotifications() {
        val calendar: Calendar = Calendar.getInstance()
        // The calendar is moved to the start of the notification window, and its millis become the
        // lower bound on createDate.
        calendar.applyNotificationPeriod()
        try {
            viewModelScope.launch(AppDispatchers.background()) {
                val timeStamp = calendar.timeInMillis
                // If opening Realm throws, realm stays null and the query yields an empty list, so
                // only the footer is posted.
                var realm: Realm? = null
                try {
                    realm = Realm.getDefaultInstance()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // use closes the Realm when the block ends, and every result is mapped with
                // fromDTO before that happens.
                val notifications = realm?.use {
                    val query = it.where(NotificationDto::class.java)
                    query.greaterThanOrEqualTo("createDate", timeStamp)
                    query.sort(arrayOf("createDate"), arrayOf(Sort.DESCENDING)).findAll().map { dto -> Notification.fromDTO(dto) }
                } ?: emptyList()
                Log.d(tag, "notification-click=$notifications")
                // groupBy keeps first-seen order, so groups stay newest first, and a null
                // displayDate becomes an empty key.
                val group = notifications.groupBy { it.displayDate }.map { NotificationGroup(it.key ?: "", it.value) }.toMutableList()
                group.add(NotificationGroup(null, isFooter = true))
                // postValue is used because this code runs on a background dispatcher.
                groupsLiveData.postValue(group)
            }
        } catch (ex: Exception) {
            println(ex.message)
        }
    }

    fun markAsRead(notification: Notification) {
        try {
            // A null id skips the repository call but keeps the local change.
            notification.unRead = false
            viewModelScope.launch(AppDispatchers.background()) {
                notification.id?.let { id ->
                    repository.setUnread(id, false)
                }
            }
        } catch (ex: Exception) {
            println(ex.message)
        }
    }

}
