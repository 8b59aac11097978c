/*
 * Moves each new video list from LiveData into a MixedContentAdapter and may stop the
 * pull-to-refresh spinner. If the adapter is empty, or the new list is no longer than its items,
 * the list replaces them. If the new list is longer, the code appends only the extra tail, and
 * only when the last non-ad item shown matches the new list's entry at the adapter's last position
 * by id and item_type. In every other case all items are replaced.
 */
package com.tormevia.nmg.activity;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormevia.nmg.adapter.MixedContentAdapter;
import com.tormevia.nmg.model.VideoData;
import com.tormevia.nmg.viewmodel.VideoDetailListViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class VideosDetailListObserver implements Observer {
    public final MixedContentAdapter adapter;
    public final VideosDetailActivity activity;
    public final SwipeRefreshLayout refreshLayout;

    public VideosDetailListObserver(MixedContentAdapter mixedContentAdapter, VideosDetailActivity videosDetailActivity, SwipeRefreshLayout swipeRefreshLayout) {
        this.adapter = mixedContentAdapter;
        this.activity = videosDetailActivity;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        List<VideoData> it = (List) obj;

        ActivityNavigator companion = VideosDetailActivity.companion;
        MixedContentAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        VideosDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$refreshLayout");
        Intrinsics.checkNotNullParameter(it, "it");
        if (adapter.getItems().isEmpty()) {
            adapter.setItems(it);
        } else if (it.size() > adapter.getItems().size()) {
            List items = adapter.getItems();
            // Walks back from the end past entries whose item_type is "ad"; a list made only of
            // ads throws NoSuchElementException.
            ListIterator listIterator = items.listIterator(items.size());
            VideoData lastNormalItem;
            // last shown item that is not an ad
            do {
                if (!listIterator.hasPrevious()) {
                    throw new NoSuchElementException("List contains no element matching the predicate.");
                }
                lastNormalItem = (VideoData) listIterator.previous();
            } while (Intrinsics.areEqual(lastNormalItem.getItem_type(), "ad"));
            // Compares with the new list at the adapter's last position: with 10 shown and 15
            // arrived, it.get(9) is checked and, on a match, it.subList(10, 15) is appended.
            VideoData newLastItem = it.get(adapter.getItemCount() - 1);
            if (lastNormalItem.getId() == newLastItem.getId() && Intrinsics.areEqual(lastNormalItem.getItem_type(), newLastItem.getItem_type())) {
                adapter.appendItems(it.subList(adapter.getItems().size(), it.size()));
            } else {
                adapter.setItems(it);
            }
        } else {
            adapter.setItems(it);
        }
        // The spinner stops only when the view model's isRefreshing is false, so it keeps showing
        // while a refresh is still running.
        if (!((VideoDetailListViewModel) activity.getViewModel()).isRefreshing) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
