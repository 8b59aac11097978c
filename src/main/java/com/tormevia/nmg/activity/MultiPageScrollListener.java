package com.tormevia.nmg.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.tormevia.nmg.viewmodel.SubsHistoryViewModel;
import com.tormevia.nmg.viewmodel.homepage.CarouselBannerViewModel;
import com.tormevia.nmg.widget.VideoDetailView;
import com.tormevia.nmg.widget.homepage.carouselbanner.CarouselBannerView;

import datasource.PlayListDataSource;

import java.util.Objects;

/**
 * Follows a carousel banner that the reader swiped: once the list comes to rest, the page it
 * snapped to becomes the banner's current page and the next automatic advance is scheduled from it.
 * Built with a video detail view, it follows that view's floating playlist instead: scrolled down
 * to its end, the list asks the view's data source for the playlist's next page. Built with the
 * subscription history, scrolled down to its end after a full page, the list loads the next page.
 */
public final class MultiPageScrollListener extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    public final CarouselBannerView bannerView;
    public final VideoDetailView detailView;
    public final SubscriptionHistoryActivity historyActivity;

    public MultiPageScrollListener(SnapHelper snapHelper, CarouselBannerView bannerView) {
        this.snapHelper = snapHelper;
        this.bannerView = bannerView;
        this.detailView = null;
        this.historyActivity = null;
    }

    public MultiPageScrollListener(VideoDetailView detailView) {
        this.snapHelper = null;
        this.bannerView = null;
        this.detailView = detailView;
        this.historyActivity = null;
    }

    public MultiPageScrollListener(SubscriptionHistoryActivity historyActivity) {
        this.snapHelper = null;
        this.bannerView = null;
        this.detailView = null;
        this.historyActivity = historyActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (historyActivity != null) {
            SubsHistoryViewModel viewModel = historyActivity.mViewModel;
            if (dy > 0 && !recyclerView.canScrollVertically(1) && !viewModel.loadingMore
                    && Boolean.TRUE.equals(viewModel.emptyState.getValue())) {
                viewModel.loadingMore = true;
                viewModel.loadData(viewModel.page);
            }
            return;
        }
        if (detailView == null || dy <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        PlayListDataSource dataSource = detailView.listViewDataSource;
        if (dataSource != null) {
            dataSource.reloadData();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (bannerView == null || newState != RecyclerView.SCROLL_STATE_IDLE || layoutManager == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        CarouselBannerViewModel viewModel = bannerView.getViewModel();
        if (!Objects.equals(viewModel.getCurrentIndexLiveData().getValue(), position)) {
            viewModel.getCurrentIndexLiveData().setValue(position);
        }
        viewModel.startAutoChangeToNextCarousel();
    }
}
