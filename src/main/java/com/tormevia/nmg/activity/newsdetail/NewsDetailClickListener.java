/*
 * Handles clicks on one news detail page, chosen by its index in NewsDetailActivity. Action 0
 * shares the article shown at that index. Any other action value asks the activity to bookmark the
 * article at that index.
 */
package com.tormevia.nmg.activity.newsdetail;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.tormevia.nmg.model.NewsDetail;
import com.tormevia.nmg.model.NewsDetailKt;
import com.tormevia.nmg.utils.ViewUtils2;
import com.tormevia.nmg.viewmodel.DetailViewModel;
import com.tormevia.nmg.widget.NewsDetailView;

import java.util.Map;

public final class NewsDetailClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final NewsDetailActivity activity;
    /**
     * Position into the activity's details list, and also the position of the page view that is
     * asked for its current article.
     */
    public final int index;

    public NewsDetailClickListener(NewsDetailActivity newsDetailActivity, int index, int action) {
        this.action = action;
        this.activity = newsDetailActivity;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        NewsDetail detail = null;
        int action = this.action;
        int index = this.index;
        NewsDetailActivity newsDetailActivity = this.activity;
        switch (action) {
            case 0:
                int position = NewsDetailActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(newsDetailActivity, "this$0");
                // The list entry at this index is the fallback article. get throws
                // IndexOutOfBoundsException if the index is past the end of the list.
                Object fallback = newsDetailActivity.getDetails().get(index);

                // The page view's current article takes precedence over the list entry. For index
                // 2, if the view at 2 is null or has no current article, details.get(2) is shared
                // instead.
                NewsDetailView newsDetailViewAt = newsDetailActivity.getNewsDetailViewAt(index);
                if (newsDetailViewAt != null) {
                    detail = newsDetailViewAt.getCurrentArticle();
                }
                Object currentArticle = detail != null ? detail : fallback;
                NewsDetail art = (NewsDetail) currentArticle;
                Object config = com.tormevia.nmg.utils.AppConfig.INSTANCE;
                String uri = art.getUniversal_url();
                // A null universal URL is replaced by "", so shareContent never receives null for
                // the link.
                if (uri == null) {
                    uri = "";
                }
                String articleId = String.valueOf(art.getId());
                String postId = String.valueOf(art.getPost_id());
                String title = art.getTitle();
                // A null title is likewise replaced by "". Article ID and post ID are passed as
                // their String.valueOf forms.
                if (title == null) {
                    title = "";
                }
                String content = ViewUtils2.buildShareText(art);
                String shareTitle = NewsDetailKt.titleForSharing(art);
                newsDetailActivity.getDisplayName();
                // Shares the article with its link, IDs, title, body text built by ViewUtils2, and
                // its sharing title.
                com.tormevia.nmg.utils.AppConfig.shareContent(newsDetailActivity, uri, articleId, postId, title, content, shareTitle);
                return;
            default:
                int position2 = NewsDetailActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(newsDetailActivity, "this$0");
                // Every action value other than 0 ends up here, not just 1.
                newsDetailActivity.bookmark(index);
                return;
        }
    }
}
