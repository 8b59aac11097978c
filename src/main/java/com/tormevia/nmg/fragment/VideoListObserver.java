/*
 * Merges each video list the observer receives into a MixedContentAdapter. It appends only the new
 * tail when the list looks like a continuation of what is loaded, and replaces everything
 * otherwise. After merging it stops the SwipeRefreshLayout spinner unless the fragment's view
 * model is still refreshing. This step needs videoDetailListViewModel to be set first.
 */
package com.tormevia.nmg.fragment;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import com.tormevia.nmg.adapter.MixedContentAdapter;
import com.tormevia.nmg.model.VideoData;
import com.tormevia.nmg.viewmodel.VideoDetailListViewModel;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class VideoListObserver implements Observer {
    public final MixedContentAdapter adapter;
    public final HomeVideoTabFragment fragment;
    public final SwipeRefreshLayout refreshLayout;

    public VideoListObserver(MixedContentAdapter adapter, HomeVideoTabFragment fragment, SwipeRefreshLayout refreshLayout) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onChanged(Object object) {
        List it = (List)object;
        int defaultFlag = HomeVideoTabFragment.DEFAULT_FLAG;
        MixedContentAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        HomeVideoTabFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SwipeRefreshLayout refreshLayout = this.refreshLayout;
        Intrinsics.checkNotNullParameter(refreshLayout, "$refreshLayout");
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty adapter takes the whole list.
        if(adapter.getItems().isEmpty()) {
            adapter.setItems(it);
        }
        else if(it.size() > adapter.getItems().size()) {
            List items = adapter.getItems();
            ListIterator iterator = items.listIterator(items.size());
            VideoData lastItem;
            // Find the last loaded item that is not an ad
            do {
                // Throws NoSuchElementException when every loaded item is an ad, because there is
                // then no anchor item.
                if(!iterator.hasPrevious()) {
                    throw new NoSuchElementException("List contains no element matching the predicate.");
                }

                Object obj = iterator.previous();
                lastItem = (VideoData)obj;
            }
            while(Intrinsics.areEqual(lastItem.getItem_type(), "ad"));

            // The anchor is compared with the new list's element at adapter.getItemCount() - 1.
            // For example, with 20 loaded items whose last non-ad has id 7, it.get(19) must also
            // have id 7 and the same item type.
            VideoData matchingItem = (VideoData)it.get(adapter.getItemCount() - 1);
            if(lastItem.getId() == matchingItem.getId() && Intrinsics.areEqual(lastItem.getItem_type(), matchingItem.getItem_type())) {
                // Appends only the new entries: with 20 loaded and 30 received, the sublist from
                // 20 to 30 adds ten items.
                adapter.appendItems(it.subList(adapter.getItems().size(), it.size()));
            }
            else {
                adapter.setItems(it);
            }
        }
        else {
            // A new list that is no longer than the current one always replaces the contents.
            adapter.setItems(it);
        }

        VideoDetailListViewModel viewModel = fragment.videoDetailListViewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDetailListViewModel");
            throw null;
        }

        if(!viewModel.isRefreshing) {
            refreshLayout.setRefreshing(false);
        }
    }
}
