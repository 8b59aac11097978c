/*
 * Click handler for the news detail view whose action code picks the call made on the detail
 * listener. Code 0 bookmarks, 1 shares, 2 likes, and any other value toggles a reaction. Except
 * for action 2, a click is ignored unless the recycler view is idle. Every case does nothing when
 * no listener is attached.
 */
package com.tormevia.nmg.widget;

import android.view.View;

import com.tormevia.nmg.activity.newsdetail.NewsDetailFragment;
import com.tormevia.nmg.model.NewsDetail;

import kotlin.jvm.internal.Intrinsics;
import detail.ArticleListener;

public final class NewsDetailClickListener2 implements View.OnClickListener {
    /**
     * Any value outside 0 to 2 takes the reaction-toggle branch.
     */
    public final int action;
    public final NewsDetailView2 detailView;
    public final NewsDetail itemData;

    public NewsDetailClickListener2(NewsDetailView2 detailView, NewsDetail itemData, int i) {
        this.action = i;
        this.detailView = detailView;
        this.itemData = itemData;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NewsDetailView2 detailView = this.detailView;
        NewsDetail itemData = this.itemData;
        switch (i) {
            case 0:
                int bookmarkFlag = NewsDetailView2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(detailView, "this$0");
                Intrinsics.checkNotNullParameter(itemData, "$itemData");
                // Scroll state 0 is RecyclerView's idle state, so a tap that lands while the list
                // is scrolling or settling is dropped.
                if (detailView.recyclerView.getScrollState() == 0) {
                    ArticleListener articleListener = detailView.listener;
                    // The listener is cast to NewsDetailFragment, so any other ArticleListener
                    // type throws ClassCastException.
                    if (articleListener != null) {
                        ((NewsDetailFragment) articleListener).onBookmarkClicked(itemData);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int shareFlag = NewsDetailView2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(detailView, "this$0");
                Intrinsics.checkNotNullParameter(itemData, "$itemData");
                if (detailView.recyclerView.getScrollState() == 0) {
                    ArticleListener articleListener2 = detailView.listener;
                    if (articleListener2 != null) {
                        ((NewsDetailFragment) articleListener2).onShareClicked(itemData);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int likeFlag = NewsDetailView2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(detailView, "this$0");
                Intrinsics.checkNotNullParameter(itemData, "$itemData");
                // This branch sends "like" without checking the scroll state.
                ArticleListener articleListener3 = detailView.listener;
                if (articleListener3 != null) {
                    ((NewsDetailFragment) articleListener3).onReaction(itemData, "like");
                    return;
                }
                return;
            default:
                int reactionFlag = NewsDetailView2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(detailView, "this$0");
                Intrinsics.checkNotNullParameter(itemData, "$itemData");
                if (detailView.recyclerView.getScrollState() == 0) {
                    ArticleListener articleListener4 = detailView.listener;
                    // A non-empty emotion clears the reaction, and an empty one sends "like". For
                    // example, a current emotion of "like" has length 4, so the reaction is
                    // cleared.
                    if (articleListener4 != null) {
                        ((NewsDetailFragment) articleListener4).onReaction(itemData, itemData.getEmotion().length() != 0 ? "" : "like");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
