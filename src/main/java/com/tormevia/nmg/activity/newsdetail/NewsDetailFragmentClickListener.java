/*
 * Handles clicks from a NewsDetailFragment, with the behaviour picked by an action code. Action 0
 * closes the host activity. Action 1 closes it and then posts OpenCollectPage on the default
 * EventBus. Any other action loads recommendations from the view model's recommended items.
 * Actions 0 and 1 do the same job as in NewsDetailNavClickListener, but start from the fragment's
 * host activity.
 */
package com.tormevia.nmg.activity.newsdetail;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tormevia.nmg.model.NmgMessageEvent;
import com.tormevia.nmg.model.airec.AIRecRecommendedItem;
import com.tormevia.nmg.viewmodel.DetailViewModel2$ViewModel;

import java.util.List;

import kotlin.collections.u_2;

import org.greenrobot.eventbus.EventBus;

public final class NewsDetailFragmentClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final NewsDetailFragment fragment;

    public NewsDetailFragmentClickListener(NewsDetailFragment newsDetailFragment, int action) {
        this.action = action;
        this.fragment = newsDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        AIRecRecommendedItem item;
        int action = this.action;
        NewsDetailFragment newsDetailFragment = this.fragment;
        switch (action) {
            case 0:
                int emptyId = NewsDetailFragment.EMPTY_ID;
                Intrinsics.checkNotNullParameter(newsDetailFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                FragmentActivity requireActivity = newsDetailFragment.requireActivity();
                requireActivity.finish();
                return;
            case 1:
                int emptyId2 = NewsDetailFragment.EMPTY_ID;
                Intrinsics.checkNotNullParameter(newsDetailFragment, "this$0");
                FragmentActivity requireActivity2 = newsDetailFragment.requireActivity();
                requireActivity2.finish();
                // finish only requests that the activity close, so the event can still be posted
                // afterwards. It reaches any subscribers registered on the default bus.
                EventBus aggregator = EventBus.getDefault();
                NmgMessageEvent.OpenCollectPage event2 = new NmgMessageEvent.OpenCollectPage();
                aggregator.post(event2);
                return;
            default:
                int emptyId3 = NewsDetailFragment.EMPTY_ID;
                Intrinsics.checkNotNullParameter(newsDetailFragment, "this$0");
                // Reads the current value of the recommended-items holder, which can be null
                // before any items have been delivered.
                List list = (List) ((DetailViewModel2$ViewModel) newsDetailFragment.getViewModel()).viewModelAlias.recommendedItems.d();
                // Recommendations load only when the list is present and u_2.Y0 returns a non-null
                // item. A null list or a null result makes the click do nothing.
                if (list != null && (item = (AIRecRecommendedItem) u_2.Y0(list)) != null) {
                    newsDetailFragment.loadRecommendations(item);
                }
                return;
        }
    }
}
