/*
 * Runnable that defers an article update to NewsDetailFragment. Which constructor is used sets
 * both the action and the payload type. The Integer constructor stores action 0, and run hands
 * that value to the bookmark update. The String constructor stores action 1, and run hands that
 * reaction to the reaction update.
 */
package com.tormevia.nmg.activity.newsdetail;

import com.tormevia.nmg.model.NewsDetail;

public final class NewsDetailFragmentRunnable implements Runnable {
    public final int action;
    public final NewsDetail detail;
    public final NewsDetailFragment fragment;
    /**
     * Holds an Integer when action is 0 and a String otherwise. run casts it according to action.
     */
    public final Object payload;

    public NewsDetailFragmentRunnable(NewsDetail newsDetail, Integer value, NewsDetailFragment newsDetailFragment) {
        this.action = 0;
        this.detail = newsDetail;
        this.payload = value;
        this.fragment = newsDetailFragment;
    }

    public NewsDetailFragmentRunnable(String reaction, NewsDetail newsDetail, NewsDetailFragment newsDetailFragment) {
        this.action = 1;
        this.payload = reaction;
        this.detail = newsDetail;
        this.fragment = newsDetailFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object payload = this.payload;
        int action = this.action;
        NewsDetailFragment newsDetailFragment = this.fragment;
        NewsDetail newsDetail = this.detail;
        switch (action) {
            case 0:
                // Passes the article, the Integer from the bookmark constructor, and the fragment
                // to the bookmark update.
                NewsDetailFragment2$onBookmark$1.updateBookmark(newsDetail, (Integer) payload, newsDetailFragment);
                return;
            default:
                // Passes the reaction String, the article and the fragment to the reaction update.
                NewsDetailFragment2$onReaction$1.updateReaction((String) payload, newsDetail, newsDetailFragment);
                return;
        }
    }
}
