/*
 * Handles a swipe-to-refresh on a VideoDetailView by asking its play list data source to load more
 * items. The gesture maps to loading more, not to reloading from the start, and with no data
 * source it does nothing.
 */
package com.tormevia.nmg.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoDetailView detailView;

    public DetailRefreshListener(VideoDetailView videoDetailView) {
        this.detailView = videoDetailView;
    }

    @Override
    public final void onRefresh() {
        int defaultState = VideoDetailView.DEFAULT_OFFSET;
        VideoDetailView videoDetailView = this.detailView;
        datasource.PlayListDataSource refreshHandler = videoDetailView.listViewDataSource;
        if (refreshHandler != null) {
            refreshHandler.onLoadMore();
        }
    }
}
