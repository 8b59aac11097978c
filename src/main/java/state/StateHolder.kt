package state

import android.app.Activity
import android.content.Intent
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig
import com.tormevia.nmg.journey.tv.detail.TVDetailActivity

/** Opens a tapped TV card: the video's detail. */
class StateHolder {
    /** Opens the TV detail of video [id], its player set up by [config] when one is given. */
    fun openCard(id: Int, activity: Activity, config: VideoPlayerConfig?) {
        val intent = Intent(activity, TVDetailActivity::class.java).putExtra("KEY_VIDEO_ID", id)
        config?.let { intent.putExtra("KEY_VIDEO_CONFIG", it) }
        activity.startActivity(intent)
    }
}
