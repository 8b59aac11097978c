/*
 * Binds a NewsData video into the paid-zone video row. It sets the cover image and uses the title
 * as the content text, shows a crown logo only for subscription items and adds a row click
 * listener that carries this provider and the item. The duration label is always hidden.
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

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import kotlin.jvm.functions.Function1;

public final class PaidZoneVideoProvider extends TypedProvider<NewsData> {

    public final Function1 onClickItem;

    public PaidZoneVideoProvider(Function1 pageBundleProvider) {
        Intrinsics.checkNotNullParameter(pageBundleProvider, "onClickItem");
        this.onClickItem = pageBundleProvider;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_paid_zone_video;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, NewsData newsData) {
        Intrinsics.checkNotNullParameter(newsData, "item");
        View view = baseViewHolder.itemView;
        TVDetailKt.with(view.getContext()).load(NewsDataKt.mainImage(newsData)).into((ImageView) view.findViewById(R.id.iv_cover));
        View findViewById = view.findViewById(R.id.tv_duration);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // Hidden on every bind, so this row never shows a duration, whatever the item holds.
        findViewById.setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_content)).setText(newsData.getTitle());
        View findViewById2 = view.findViewById(R.id.iv_crown_logo);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        // 0 is View.VISIBLE and 8 is View.GONE. Setting it on each bind keeps a recycled row from
        // showing a crown left over from an earlier item.
        findViewById2.setVisibility(NewsDataKt.isSubscription(newsData) ? 0 : 8);
        // Kind 19 selects the action inside ActionClickListener, and a new listener on each bind
        // holds the current item.
        view.setOnClickListener(new ActionClickListener(19, this, newsData));
    }
}
