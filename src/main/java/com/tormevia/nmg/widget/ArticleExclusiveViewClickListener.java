/*
 * Handles clicks for an ArticleExclusiveView, and clickType picks one of two actions. Type 0
 * reports the view's current height to its ArticleActionListener through onExpand, and does
 * nothing when no listener is set. Any other type calls LoginActivity.Companion.openLoginOrHistory
 * with the view's context.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.view.View;

import com.tormevia.nmg.activity.ActivityNavigator;
import com.tormevia.nmg.activity.LoginActivity;
import kotlin.jvm.internal.Intrinsics;
import listeners.ArticleActionListener;

public final class ArticleExclusiveViewClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 gives the expand callback, and every other value gives the
     * login-or-history route.
     */
    public final int clickType;

    public final ArticleExclusiveView articleView;

    public ArticleExclusiveViewClickListener(ArticleExclusiveView articleExclusiveView, int i) {
        this.clickType = i;
        this.articleView = articleExclusiveView;
    }

    @Override
    public final void onClick(View view) {
        int i = clickType;
        ArticleExclusiveView articleExclusiveView = articleView;
        switch (i) {
            case 0:
                int i2 = ArticleExclusiveView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(articleExclusiveView, "this$0");
                ArticleActionListener listener = articleExclusiveView.listener;
                if (listener != null) {
                    // The height is read at click time, so it is the size from the view's most
                    // recent layout.
                    listener.onExpand(articleExclusiveView.getHeight());
                    return;
                }
                return;
            default:
                int i3 = ArticleExclusiveView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(articleExclusiveView, "this$0");
                LoginActivity.Companion companion = LoginActivity.Companion;
                Context context = articleExclusiveView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                companion.openLoginOrHistory(context);
                return;
        }
    }
}
