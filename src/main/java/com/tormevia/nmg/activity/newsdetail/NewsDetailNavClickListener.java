/*
 * Handles navigation clicks on NewsDetailActivity, chosen by an action code. Action 0 closes the
 * activity. Action 1 closes it and posts OpenCollectPage on the default EventBus. Any other action
 * calls the activity's getData.
 */
package com.tormevia.nmg.activity.newsdetail;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.tormevia.nmg.model.NmgMessageEvent;

import org.greenrobot.eventbus.EventBus;

public final class NewsDetailNavClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final NewsDetailActivity activity;

    public NewsDetailNavClickListener(NewsDetailActivity newsDetailActivity, int action) {
        this.action = action;
        this.activity = newsDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int action = this.action;
        NewsDetailActivity newsDetailActivity = this.activity;
        switch (action) {
            case 0:
                int position = NewsDetailActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(newsDetailActivity, "this$0");
                newsDetailActivity.finish();
                return;
            case 1:
                int position2 = NewsDetailActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(newsDetailActivity, "this$0");
                // finish does not stop this method. The event below is still posted to the default
                // bus after the close has been requested.
                newsDetailActivity.finish();
                EventBus aggregator = EventBus.getDefault();
                NmgMessageEvent.OpenCollectPage event = new NmgMessageEvent.OpenCollectPage();
                aggregator.post(event);
                return;
            default:
                int position3 = NewsDetailActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(newsDetailActivity, "this$0");
                // Every action value other than 0 or 1 lands here.
                newsDetailActivity.getData();
                return;
        }
    }
}
