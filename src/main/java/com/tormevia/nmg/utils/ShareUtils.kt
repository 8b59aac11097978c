package com.tormevia.nmg.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tormevia.nmg.net.RepositoryImp
import kotlinx.coroutines.launch

object ShareUtils {
    /**
     * Shares a video from its screen: the backend's data for the id (its link, title, picture and
     * share title) goes to the share sheet. The type names the content's kind ("video").
     */
    @JvmStatic
    fun getShareInfo(activity: AppCompatActivity, contentId: String, type: String, screenName: String?) {
        activity.lifecycleScope.launch {
            val video = RepositoryImp().getVideoById(contentId)
            AppConfig.share(activity, video.universal_url, contentId, video.title, ViewUtils2.getShareImage(video), video.share_title, screenName)
        }
    }
}
