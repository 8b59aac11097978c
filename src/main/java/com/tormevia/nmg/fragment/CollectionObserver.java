/*
 * Observer that pushes newly emitted data into one of two fragments, chosen by type. For type 0 it
 * replaces the CollectPage list with the emitted list, toggles the empty view and stops the
 * pull-to-refresh spinner. For type 1 it shows the HomeVideoTabFragment refresh layout, clears its
 * loading flag and binds the emitted VideoData into its VideoDetailView. Each binding read in
 * either branch throws UninitializedPropertyAccessException when the fragment's binding is unset,
 * so values should only arrive while the fragment's view exists.
 */
package com.tormevia.nmg.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentHomeVideoBinding;
import app.binding.HomeContentBinding;

import com.tormevia.nmg.model.VideoData;
import com.tormevia.nmg.widget.VideoDetailView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionObserver implements Observer {

    // 0: collected items list, 1: home video data
    public final int type;

    public final BaseViewModelFragment fragment;

    /**
     * type selects the branch in onChanged and fixes which fragment subclass fragment is cast to.
     * Any value other than 0 takes the video branch.
     */
    public CollectionObserver(BaseViewModelFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        BaseViewModelFragment fragment = this.fragment;
        switch (type) {
            case 0:
                CollectPage page = (CollectPage) fragment;
                List list = (List) obj;
                int pageCode = CollectPage.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(page, "this$0");
                // A null emission leaves the list and all views unchanged, including the refresh
                // spinner.
                if (list != null) {
                    ArrayList dataList = page.dataList;
                    // The list is cleared and the adapter notified before the new items are added,
                    // so the RecyclerView first sees the emptied list.
                    dataList.clear();
                    HomeContentBinding homeContentBinding = page.binding;
                    if (homeContentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView.Adapter adapter = ((RecyclerView) homeContentBinding.viewFour).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // dataList ends up holding exactly the emitted items in their order, including
                    // any duplicates.
                    dataList.addAll((Collection) list);
                    // The empty view shows only when there are no items.
                    if (!dataList.isEmpty()) {
                        HomeContentBinding homeContentBinding2 = page.binding;
                        if (homeContentBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RelativeLayout) homeContentBinding2.viewFive).setVisibility(View.GONE);
                    } else {
                        HomeContentBinding homeContentBinding3 = page.binding;
                        if (homeContentBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RelativeLayout) homeContentBinding3.viewFive).setVisibility(View.VISIBLE);
                    }
                    HomeContentBinding homeContentBinding4 = page.binding;
                    if (homeContentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This second notify, made after addAll, is the one that shows the new items.
                    RecyclerView.Adapter adapter2 = ((RecyclerView) homeContentBinding4.viewFour).getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                    // The spinner is stopped only after the list and empty view are updated.
                    HomeContentBinding homeContentBinding5 = page.binding;
                    if (homeContentBinding5 != null) {
                        ((SwipeRefreshLayout) homeContentBinding5.viewThree).setRefreshing(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                HomeVideoTabFragment videoFragment = (HomeVideoTabFragment) fragment;
                VideoData videoData = (VideoData) obj;
                int videoCode = HomeVideoTabFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                FragmentHomeVideoBinding fragmentHomeVideoBinding = videoFragment.binding;
                if (fragmentHomeVideoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeRefreshLayout) fragmentHomeVideoBinding.mSwipeRefresh).setVisibility(View.VISIBLE);
                // Marks the load as finished now that data has arrived.
                videoFragment.isLoading = false;
                FragmentHomeVideoBinding fragmentHomeVideoBinding2 = videoFragment.binding;
                if (fragmentHomeVideoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeRefreshLayout) fragmentHomeVideoBinding2.mSwipeRefresh).setRefreshing(false);
                FragmentHomeVideoBinding fragmentHomeVideoBinding3 = videoFragment.binding;
                if (fragmentHomeVideoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                VideoDetailView videoDetailView = (VideoDetailView) fragmentHomeVideoBinding3.videoDetailView;
                // A null VideoData fails here before anything is bound, after the refresh layout
                // has already been made visible and stopped.
                Intrinsics.checkNotNull(videoData);
                videoDetailView.bindView(videoData, false);
                FragmentHomeVideoBinding fragmentHomeVideoBinding4 = videoFragment.binding;
                if (fragmentHomeVideoBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                VideoDetailView videoDetailView2 = (VideoDetailView) fragmentHomeVideoBinding4.videoDetailView;
                SwipeRefreshLayout mSwipeRefresh = (SwipeRefreshLayout) fragmentHomeVideoBinding4.mSwipeRefresh;
                Intrinsics.checkNotNullExpressionValue(mSwipeRefresh, "mSwipeRefresh");
                videoDetailView2.getClass();
                // The detail view keeps the fragment's SwipeRefreshLayout, and refresh is then
                // disabled, so pull-to-refresh is off on this screen after every emission.
                videoDetailView2.swipeRefreshLayout = mSwipeRefresh;
                mSwipeRefresh.setEnabled(false);
                return;
        }
    }
}
