/*
 * Click handler for subscription controls in an ArticleExclusiveView, branching on mode. Modes 0
 * and 2 open the subscription page through WebUrlHelper with the article's subscription tags. Mode
 * 1 and every other value record a "member_exclusive_article" event with the article's parameters,
 * then open the login or history screen.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.view.View;

import com.tormevia.nmg.activity.LoginActivity;
import com.tormevia.nmg.activity.WebUrlHelper;
import com.tormevia.nmg.model.NewsDetail;
import com.tormevia.nmg.utils.ViewUtils2;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int mode;
    public final ArticleExclusiveView view;
    public final NewsDetail data;

    /**
     * The two constructors differ only in parameter order and set the same fields.
     */
    public SubscriptionClickListener(NewsDetail newsDetail, ArticleExclusiveView articleExclusiveView, int i) {
        this.mode = i;
        this.view = articleExclusiveView;
        this.data = newsDetail;
    }

    public SubscriptionClickListener(ArticleExclusiveView articleExclusiveView, NewsDetail newsDetail, int i) {
        this.mode = i;
        this.view = articleExclusiveView;
        this.data = newsDetail;
    }

    @Override
    public final void onClick(View view) {
        NewsDetail newsDetail = this.data;
        ArticleExclusiveView articleExclusiveView = this.view;
        switch (this.mode) {
            case 0:
                Context context = articleExclusiveView.getContext();
                // If getSubscription() returns null, this line throws NullPointerException,
                // because no check comes first.
                WebUrlHelper.startMediaceActivity(context, newsDetail.getSubscription().getTags());
                return;
            case 1:
                // The event is sent before navigation, so it is recorded even if the login screen
                // then fails to open.
                com.google.firebase.sessions.e0_2.g()
                        .trackEvent(null, "member_exclusive_article", ViewUtils2.articleEventParams(newsDetail));
                LoginActivity.Companion.openLoginOrHistory(articleExclusiveView.getContext());
                return;
            case 2:
                Context context2 = articleExclusiveView.getContext();
                WebUrlHelper.startMediaceActivity(context2, newsDetail.getSubscription().getTags());
                return;
            default:
                com.google.firebase.sessions.e0_2.g()
                        .trackEvent(null, "member_exclusive_article", ViewUtils2.articleEventParams(newsDetail));
                LoginActivity.Companion.openLoginOrHistory(articleExclusiveView.getContext());
                return;
        }
    }
}
