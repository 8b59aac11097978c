/*
 * Triggers loading of the next page of a RecyclerView listing. onScrolled records the last visible
 * adapter position, and when scrolling comes to rest, onScrollStateChanged asks the view model to
 * loadMore if that position is within two items of the end.
 */
package com.tormevia.nmg.viewmodel.daldatix;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;


public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final BaseListingPage.ViewModel viewModel;
    /**
     * Starts at 0 and is updated only under a LinearLayoutManager or a subclass of it; any other
     * layout manager leaves the old value.
     */
    public int lastVisibleItem = 0;

    public LoadMoreScrollListener(BaseListingPage.ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter the limit is Integer.MAX_VALUE, so nothing loads. Example: with 20
        // items, last visible position 18 gives 20 >= 20 and loads, while position 17 gives 19 and
        // does not.
        if (lastVisibleItem + 2 >= (adapter != null ? adapter.getItemCount() : Integer.MAX_VALUE)) {
            BaseListingPage.ViewModel viewModel = this.viewModel;
            viewModel.loadMore();
        }
    }

}
