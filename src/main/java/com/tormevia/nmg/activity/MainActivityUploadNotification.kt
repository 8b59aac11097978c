/*
 * Sends the current user's push-notification setting to the server and, on success, records when
 * it was uploaded.
 */
package com.tormevia.nmg.activity

import android.util.Log
import com.tormevia.nmg.NmgApplication
import java.util.Date

suspend fun MainActivity.uploadNotificationStatus(notificationEnable: Boolean) {

    val result =
        apiClient.updatePushEnabled(NmgApplication.getInstance().currentUserId(), notificationEnable)
    Log.d(LOG_TAG, "upload notification status: $result")
    // On a failed upload the earlier stored timestamp is kept.
    if (result.status) {
        NmgApplication.getInstance().getPreferences()
            .uploadNotificationEnableTimestamp = Date()
    }
}
