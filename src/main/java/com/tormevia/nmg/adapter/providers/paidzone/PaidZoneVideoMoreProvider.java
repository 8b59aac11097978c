/*
 * Binds the "more videos" row of the paid zone. Nothing from the item is shown, and the whole row
 * gets a ClickActionListener of kind 1, whose click runs this provider's onClickMoreVideo.
 */
package com.tormevia.nmg.adapter.providers.paidzone;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.adapter.providers.TypedProvider;
import com.tormevia.nmg.model.paidzone.PaidZoneVideoMoreItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

public final class PaidZoneVideoMoreProvider extends TypedProvider<PaidZoneVideoMoreItem> {

    public final Function0 onClickMoreVideo;

    public PaidZoneVideoMoreProvider(Function0 onClickMoreVideo) {
        Intrinsics.checkNotNullParameter(onClickMoreVideo, "onClickMoreVideo");
        this.onClickMoreVideo = onClickMoreVideo;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_paid_zone_video_more;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, PaidZoneVideoMoreItem paidZoneVideoMoreItem) {
        Intrinsics.checkNotNullParameter(paidZoneVideoMoreItem, "item");
        // A new listener is created on each bind, and every one of them points at this same
        // provider and callback.
        baseViewHolder.itemView.setOnClickListener(new ClickActionListener(this, 1));
    }
}
