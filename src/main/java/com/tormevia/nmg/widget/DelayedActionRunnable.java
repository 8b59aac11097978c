/*
 * Runnable that performs one deferred action on a detail view, chosen by a mode given at
 * construction. The FrameLayout target is cast to the view type each mode expects, so mode and
 * view must match or run throws a ClassCastException.
 */
package com.tormevia.nmg.widget;

import android.widget.FrameLayout;

public final class DelayedActionRunnable implements Runnable {
    public final int mode;
    public final FrameLayout target;

    public DelayedActionRunnable(FrameLayout frameLayout, int i) {
        this.mode = i;
        this.target = frameLayout;
    }

    @Override
    public final void run() {
        FrameLayout frameLayout = this.target;
        int i = this.mode;
        // Modes 0 and 1 hand the target to VideoDetailView helpers.
        switch (i) {
            case 0:
                VideoDetailView$bindView$1.scrollToTop((VideoDetailView) frameLayout);
                return;
            case 1:
                VideoDetailView$initCommentViews$6$1.postCommentContainer((VideoDetailView) frameLayout);
                return;
            // Any other mode treats the target as a NewsDetailView2 and passes its contentView to
            // e0_2.i with 0 and 1.
            default:
                NewsDetailView2 newsDetailView = (NewsDetailView2) frameLayout;
                int defaultState = NewsDetailView2.DEFAULT_STATE;
                com.google.firebase.sessions.e0_2.i(newsDetailView.contentView, 0, 1);
                return;
        }
    }
}
