package navigation

import android.app.Activity
import android.content.Intent
import com.tormevia.nmg.journey.tv.list.TVListActivity

/** Opens the TV screens for a tag. */
object Navigator {
    /** Opens the list of a video category ([id]) or, with no id, of a tag ([title]); the title heads the list. */
    @JvmStatic
    fun openTag(id: String?, title: String?, activity: Activity) {
        activity.startActivity(Intent(activity, TVListActivity::class.java).putExtra("KEY_TAG_ID", id).putExtra("KEY_TAG_NAME", title))
    }
}
