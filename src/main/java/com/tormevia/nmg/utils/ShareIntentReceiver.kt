/*
 * Handles the broadcast that reports which app the user chose for a share: it reads the chosen
 * component and the post id, reports the share through RepositoryImp, and on a true status posts a
 * ShareAppCompleted event on the default EventBus. The request runs in a coroutine on MainScope
 * while goAsync keeps the broadcast open, and the finally block completes it whatever the outcome.
 */
package com.tormevia.nmg.utils

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.net.RepositoryImp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ShareIntentReceiver: BroadcastReceiver() {
    private val apiService by lazy { RepositoryImp() } // built on the first broadcast, once the app has started
    override fun onReceive(context: Context, intent: Intent) {
        // 1. 分享动态的id
        // 2. 用户选择目标app
        val componentName = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        // If this extra or the chosen component is missing, the broadcast is ignored and no
        // request is made.
        val messageID = intent.getStringExtra("EXTRA_NEWS_DATA_ID")
        if (componentName != null) {
            val appPackageName = componentName.packageName
            if(appPackageName != null && messageID != null){
                // The broadcast stays pending until the share request returns, without holding the
                // main thread.
                val pendingResult = goAsync()
                MainScope().launch {
                    try {
                        val e = apiService.sharePost(messageID)
                        // A false status is dropped without any event.
                        if(e.status){
                            EventBus.getDefault().post(
                                NmgMessageEvent.ShareAppCompleted(
                                    messageID,
                                    appPackageName
                                )
                            )
                        }
                    }catch(e: Exception){
                        // Failures are only logged; no event is posted.
                        e.printStackTrace()
                    } finally {
                        // Runs on success, false status and exception alike, so the pending
                        // broadcast is always completed.
                        pendingResult.finish()
                    }
                }
            }
        }
    }
}
