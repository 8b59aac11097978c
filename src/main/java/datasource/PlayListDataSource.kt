package datasource

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tormevia.nmg.adapter.MixedContentAdapter
import com.tormevia.nmg.model.VideoData

/**
 * Where a video detail view's playlist browser gets its videos: the screen that hosts the view keeps
 * the list of the chosen playlist and feeds it to the browser's adapter.
 */
interface PlayListDataSource {
    fun bindAdapter(adapter: MixedContentAdapter<VideoData>, swipeRefreshLayout: SwipeRefreshLayout)

    fun isCategoryChanged(categoryId: Int): Boolean

    fun onCategorySelected(categoryId: Int)

    fun onLoadMore()

    /** Loads the chosen playlist's next page, when its list is scrolled to the end ([onLoadMore] refreshes it). */
    fun reloadData()

    /** The video the host shows, whose playlist the view's playlist name opens; none by default. */
    fun getVideoData(): VideoData? = null

    /** Called before the view's playlist browser opens; hosts keep no state of their own to clear. */
    fun reset() = Unit
}
