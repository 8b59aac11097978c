/*
 * Binds a NewsData article into the paid-zone article row. It sets the cover image, the title, the
 * elapsed publish time and the display author, and shows a crown logo only for subscription
 * articles. It then installs a row click listener that carries this provider and the article; the
 * callback given to the constructor is kept in a public field that the listener can reach through
 * the provider.
 */
package com.tormevia.nmg.adapter.providers.paidzone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.ActionClickListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.adapter.providers.TypedProvider;
import com.tormevia.nmg.journey.tv.detail.TVDetailKt;
import com.tormevia.nmg.model.NewsData;
import com.tormevia.nmg.model.NewsDataKt;
import com.tormevia.nmg.utils.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import kotlin.jvm.functions.Function1;

public final class PaidZoneArticleProvider extends TypedProvider<NewsData> {

    public final Function1 onItemClick;

    public PaidZoneArticleProvider(Function1 pageBundleProvider) {
        // A null callback is rejected here with NullPointerException, so onItemClick is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(pageBundleProvider, "onItemClick");
        this.onItemClick = pageBundleProvider;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_paid_zone_article;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, NewsData newsData) {
        Intrinsics.checkNotNullParameter(newsData, "item");
        View view = baseViewHolder.itemView;
        TVDetailKt.with(view.getContext()).load(NewsDataKt.mainImage(newsData)).into((ImageView) view.findViewById(R.id.iv_cover));
        ((TextView) view.findViewById(R.id.tv_title)).setText(newsData.getTitle());
        TextView textView = (TextView) view.findViewById(R.id.tv_news_time);
        textView.setText(DateUtils.formatElapsed(newsData.getPublished_time()));
        ((TextView) view.findViewById(R.id.tv_author)).setText(NewsDataKt.getRealDisplayAuthor(newsData));
        View findViewById = view.findViewById(R.id.iv_crown_logo);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // 0 is View.VISIBLE and 8 is View.GONE. The visibility is set on every bind, so a recycled
        // row never keeps the crown of a previous article.
        findViewById.setVisibility(NewsDataKt.isSubscription(newsData) ? 0 : 8);
        // Kind 17 selects the action inside ActionClickListener. A new listener is made on each
        // bind, so it always holds the current article.
        view.setOnClickListener(new ActionClickListener(17, this, newsData));
    }
}
