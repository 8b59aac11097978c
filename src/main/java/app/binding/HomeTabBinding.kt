/*
 * Wraps the home tab's ten views and passes them to ViewBindingHolder unchanged and in the same
 * order. Five of them are also kept here as typed fields, so the fragment can reach them without
 * casting.
 */
package app.binding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tormevia.nmg.widget.CustomButton
import com.tormevia.nmg.widget.FloatingActionButtonView

/**
 * The views of tab_home_page (HomeTabFragment): ViewBindingHolder's layout 1, with its list and
 * refresh layout typed and its buttons under the names the fragment uses.
 */
class HomeTabBinding(
    root: NestedScrollView, btnRetry: CustomButton, changeStyle: FloatingActionButtonView, ivNowifi: ImageView,
    swipeRefresh: SwipeRefreshLayout, recycleView: RecyclerView, rlAdView: RelativeLayout, rlCollectTip: LinearLayout,
    rlNoNet: RelativeLayout, tvCheckBookmark: TextView
) : ViewBindingHolder(
    root, btnRetry, changeStyle, ivNowifi, swipeRefresh, recycleView, rlAdView, rlCollectTip, rlNoNet, tvCheckBookmark
) {
    @JvmField val btnRetry: CustomButton = btnRetry
    @JvmField val changeStyle: FloatingActionButtonView = changeStyle
    /**
     * holderRef is the swipeRefresh argument, the same object the base class receives, so refresh
     * code using either name touches one layout.
     */
    @JvmField val holderRef: SwipeRefreshLayout = swipeRefresh
    /**
     * listView is the recycleView argument, stored again under the name the fragment reads.
     */
    @JvmField val listView: RecyclerView = recycleView
    @JvmField val tvCheckBookmark: TextView = tvCheckBookmark
}
