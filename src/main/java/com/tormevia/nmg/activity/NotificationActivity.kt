/*
 * Entry screen opened from a notification that clears the new-notification flag and marks the
 * notification as responded if an id came with it. It also logs an open event and a campaign, then
 * forwards every String extra to SplashActivity and finishes. Navigation to a detail screen or
 * MainActivity happens in the inAppLinkData observer, which picks video or news detail from the
 * item_type extra, or passes page and JSON params on. Any event from the user session's event bus
 * also finishes the activity.
 */
package com.tormevia.nmg.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.tormevia.nmg.activity.newsdetail.NewsDetailNavigator
import com.tormevia.nmg.utils.AnalyticsTracker2 as AnalyticsTracker
import com.tormevia.nmg.utils.AppPreferences
import com.tormevia.nmg.utils.UtmCampaign
import com.tormevia.nmg.viewmodel.NotificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repositoryimpl.NotificationRepositoryImpl as NotificationRepository
import app.player.UserSession

class NotificationActivity : AppCompatActivity() {
    /**
     * Built directly as a field rather than through a ViewModelProvider, so it is not kept across
     * configuration changes.
     */
    private val viewModel = NotificationViewModel(NotificationRepository())
    private val preferences: AppPreferences by lazy {
        AppPreferences(this@NotificationActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent?.extras

        // 清除通知狀態
        preferences.hasNewNotification = false

        // 获取 notificationId
        val notificationId = intent?.getStringExtra("EXTRA_NOTIFICATION_ID")
        // markAsRespond only runs when the intent carries EXTRA_NOTIFICATION_ID.
        notificationId?.let { viewModel.markAsRespond(it) }

        // 導航
        viewModel.inAppLinkData.observe(this) { data ->
            if (data.page == "post") {
                // 判断是否是视频消息（extras item_type）
                var videoType: String? = "post"
                // videoType stays "post" unless item_type is present with a String value; a
                // non-String item_type is ignored.
                extras?.let {
                    // 遍历 Bundle 中的所有键
                    for (key in it.keySet()) {
                        // 根据键类型获取值
                        val value = it.get(key)
                        if (value is String) {
                            when (key) {
                                "item_type" -> {
                                    videoType = it.getString(key)
                                }
                            }
                        }
                    }
                }
                // 进行跳轉
                data.params.id?.let {
                    // The id goes through toInt, so "007" is opened as "7" and a non-numeric id
                    // throws NumberFormatException.
                    if (videoType == "video") {
                        VideosDetailActivity.openVideoDetailByShareId(this@NotificationActivity, it.toInt().toString())
                    } else {
                        NewsDetailNavigator.openNewsDetail(this@NotificationActivity, it.toInt().toString())
                    }

                }
            } else {
                // The params object is serialized to JSON so MainActivity receives it as a single
                // String extra.
                val params = GsonUtils.toJson(data.params)
                val mainIntent = Intent(this@NotificationActivity, MainActivity::class.java)
                mainIntent.putExtra("page", data.page)
                mainIntent.putExtra("params", params)
                startActivity(mainIntent)
                overridePendingTransition(0, 0)
            }
            // Finishes after either branch, including when the post id is null and nothing was
            // opened.
            finish()
        }

        // 監聽用戶會話狀態
        doLaunch {
            // collect suspends for as long as lifecycleScope lives; the first event of any kind
            // finishes the activity.
            UserSession.getInstance().eventBus.events.collect {
                finish()
            }
        }

        // 获取label
        val label = extras?.getString("label")
        // 发布analytics
        AnalyticsTracker.getInstance().logEvent("notification_open_android", Bundle().apply {
            // Without a label, return@apply leaves the Bundle empty and the event is logged with
            // no parameters.
            putString("label", label ?: return@apply)
        })
        // 编辑并发布campaign
        AnalyticsTracker.getInstance().trackCampaign(UtmCampaign.NOTIFICATION_OPEN.apply {
            // Without a label extra, the object's current campaign value is assigned back
            // unchanged.
            campaign = intent?.getStringExtra("label") ?: campaign
        })

        extras?.let {
            for (key in it.keySet()) {
                if (it.get(key) is String && key == "landing_url") {
                    it.getString(key)
                }
            }
        }

        // 准备跳转到SplashActivity

        val i = Intent(this@NotificationActivity, SplashActivity::class.java)

        // 处理intent extras
        extras?.let {
            // Only String extras are copied, so an Int or Boolean extra is dropped before
            // SplashActivity starts.
            for (key in it.keySet()) {
                val value = it.get(key)
                if (value is String) {
                    i.putExtra(key, it.getString(key))
                }
            }
        }
        startActivity(i)
        finish()
    }
}

/**
 * Runs the block in the owner's lifecycleScope, which cancels it when the owner is destroyed.
 */
private fun LifecycleOwner.doLaunch(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        block()
    }
}
