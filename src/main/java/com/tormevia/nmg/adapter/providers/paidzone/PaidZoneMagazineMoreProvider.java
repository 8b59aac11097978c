/*
 * Binds the "more magazines" row of the paid zone. It shows nothing from the item and only
 * attaches a ClickDispatcher built with this provider and kind 29. The onClickMore callback given
 * to the constructor is kept in a public field.
 */
package com.tormevia.nmg.adapter.providers.paidzone;

import app.ui.handlers.ClickDispatcher;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.adapter.providers.TypedProvider;
import com.tormevia.nmg.model.paidzone.PaidZoneMagazineMoreItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

public final class PaidZoneMagazineMoreProvider extends TypedProvider<PaidZoneMagazineMoreItem> {

    public final Function0 onClickMore;

    public PaidZoneMagazineMoreProvider(Function0 onClickMore) {
        // Stored without a null check, unlike the callbacks of the other providers here.
        this.onClickMore = onClickMore;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_paid_zone_magazine_more;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, PaidZoneMagazineMoreItem paidZoneMagazineMoreItem) {
        Intrinsics.checkNotNullParameter(paidZoneMagazineMoreItem, "item");
        baseViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, 29));
    }
}
