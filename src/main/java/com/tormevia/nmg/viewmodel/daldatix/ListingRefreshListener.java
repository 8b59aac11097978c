/*
 * Bridges the swipe-to-refresh gesture to the listing view model: each onRefresh from the
 * SwipeRefreshLayout calls pageRefresh on the model given at construction.
 */
package com.tormevia.nmg.viewmodel.daldatix;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BaseListingPage.ViewModel viewModel;

    public ListingRefreshListener(BaseListingPage.ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh() {
        viewModel.pageRefresh();
    }

}
