/*
 * Runnable for NewsDetailActivity. Action 0 refreshes the current article, and any other action
 * hides the progress indicator.
 */
package com.tormevia.nmg.activity.newsdetail;

public final class NewsDetailLoadRunnable implements Runnable {
    public final int action;
    public final NewsDetailActivity activity;

    public NewsDetailLoadRunnable(NewsDetailActivity newsDetailActivity, int action) {
        this.action = action;
        this.activity = newsDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        NewsDetailActivity newsDetailActivity = this.activity;
        switch (action) {
            case 0:
                newsDetailActivity.refreshCurrentArticle();
                return;
            default:
                newsDetailActivity.hideProgress();
                return;
        }
    }
}
