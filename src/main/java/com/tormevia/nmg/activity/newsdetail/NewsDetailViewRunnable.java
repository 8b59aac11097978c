/*
 * Runnable that shows and hides a news detail fragment's collect tip. Action 0 makes the tip
 * visible and posts a second instance with action 1 on the tip itself. That second instance hides
 * the tip 2000 ms later. So the target is a NewsDetailFragment for action 0 and a LinearLayout for
 * any other action.
 */
package com.tormevia.nmg.activity.newsdetail;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.ActivityDetailBinding;

public final class NewsDetailViewRunnable implements Runnable {
    public final int action;
    public final Object target;

    public NewsDetailViewRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                NewsDetailFragment newsDetailFragment = (NewsDetailFragment) target;
                int emptyId = NewsDetailFragment.EMPTY_ID;
                Intrinsics.checkNotNullParameter(newsDetailFragment, "this$0");
                // The fragment's binding has to be inflated before this runs. Otherwise the
                // uninitialized-property exception below is thrown.
                ActivityDetailBinding binding = newsDetailFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View collectTip = binding.collectTip;
                Intrinsics.checkNotNull(collectTip);
                collectTip.setVisibility(View.VISIBLE);
                // postDelayed runs the hide step on the UI thread after 2000 milliseconds. The tip
                // itself becomes the target of that step, and the step casts it to LinearLayout. A
                // collectTip of any other view type would make that cast throw ClassCastException.
                collectTip.postDelayed(new NewsDetailViewRunnable(collectTip, 1), 2000L);
                return;
            default:
                View view = (LinearLayout) target;
                int emptyId2 = NewsDetailFragment.EMPTY_ID;
                Intrinsics.checkNotNullParameter(view, "$this_with");
                // GONE removes the tip from layout as well as hiding it, so surrounding views
                // reclaim its space.
                view.setVisibility(View.GONE);
                return;
        }
    }
}
