/*
 * Scroll listener for the home tab list: it requests the next page when scrolling stops at the
 * last item, and it posts a bottom-bar visibility event whenever the vertical scroll direction
 * reverses.
 */
package com.tormevia.nmg.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormevia.nmg.model.NmgMessageEvent
import com.tormevia.nmg.viewmodel.HomeTabViewModel
import org.greenrobot.eventbus.EventBus

class HomeTabScrollListener(private val fragment: HomeTabFragment) :
    RecyclerView.OnScrollListener() {
    var lastVisiblePosition: Int? = 0
    var scrollDirection = -1
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            (fragment.binding.listView as RecyclerView).adapter?.apply {
                // This fires only at rest with the last item visible, e.g. itemCount 20 and last
                // visible position 19; dataRequested is set before loadMoreDatas, so later idle
                // states don't send a second request.
                if (lastVisiblePosition!! + 1 == itemCount) {
                    if (!fragment.dataRequested) {
                        fragment.dataRequested = true
                        (fragment.viewModel as HomeTabViewModel<*>).loadMoreDatas()
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (dy != 0) {
            // A negative product means the sign of dy flipped; scrollDirection starts at -1, so
            // the first scroll with positive dy also posts, with dy < 0 as the event's first
            // argument.
            if (scrollDirection * dy < 0) {
                //state change
                EventBus.getDefault().post(NmgMessageEvent.UpdateBottomBarVisible(dy < 0, true))
            }
            scrollDirection = dy
        }
    }
}
