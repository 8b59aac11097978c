/*
 * Connects the swipe-to-refresh gesture on the subscription history screen to that screen's view
 * model.
 */
package com.tormevia.nmg.activity;

import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.viewmodel.SubsHistoryViewModel;

/**
 * Bound to one SubscriptionHistoryActivity. Each call of onRefresh first logs page_refresh and then
 * refreshes that activity's mViewModel.
 */
public final class SubscriptionHistoryRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final SubscriptionHistoryActivity activity;

    public SubscriptionHistoryRefreshListener(SubscriptionHistoryActivity subscriptionHistoryActivity) {
        this.activity = subscriptionHistoryActivity;
    }

    @Override
    public final void onRefresh() {
        SubscriptionHistoryActivity subscriptionHistoryActivity = this.activity;
        // The activity is passed as the event's context.
        ViewUtils2.logEvent(com.google.firebase.sessions.e0_2.g(), "page_refresh", subscriptionHistoryActivity);
        // mViewModel is read on each refresh rather than at construction, so the view model the
        // activity holds at that moment is used, and it must be set by then.
        SubsHistoryViewModel subsHistoryViewModel = subscriptionHistoryActivity.mViewModel;
        subsHistoryViewModel.refresh();
    }
}
