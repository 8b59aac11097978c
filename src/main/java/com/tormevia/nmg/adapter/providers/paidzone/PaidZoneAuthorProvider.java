/*
 * Binds a Columnist into the paid-zone author row. It loads the avatar cropped to a circle with
 * Glide's CircleCrop and sets the name. It then sets a row click listener that carries this
 * provider and the columnist; the provider's onColumnistClick field holds the callback supplied at
 * construction.
 */
package com.tormevia.nmg.adapter.providers.paidzone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.ActionClickListener;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tormevia.nmg.adapter.providers.TypedProvider;
import com.tormevia.nmg.journey.tv.detail.TVDetailKt;
import com.tormevia.nmg.model.columnist.Columnist;

import kotlin.jvm.internal.Intrinsics;

import hk.orientalsunday.mobileapp.R;

import kotlin.jvm.functions.Function1;

public final class PaidZoneAuthorProvider extends TypedProvider<Columnist> {

    public final Function1 onColumnistClick;

    public PaidZoneAuthorProvider(Function1 pageBundleProvider) {
        Intrinsics.checkNotNullParameter(pageBundleProvider, "onColumnistClick");
        this.onColumnistClick = pageBundleProvider;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_paid_zone_author;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Columnist columnist) {
        Intrinsics.checkNotNullParameter(columnist, "item");
        View view = baseViewHolder.itemView;
        TVDetailKt.with(view.getContext()).load(columnist.getAuthorAvatar()).transform(new CircleCrop()).into((ImageView) view.findViewById(R.id.iv_cover));
        ((TextView) view.findViewById(R.id.tv_name)).setText(columnist.getAuthorName());
        // Kind 18 selects the action in ActionClickListener. Making a new listener on each bind
        // keeps a recycled row tied to its current columnist.
        view.setOnClickListener(new ActionClickListener(18, this, columnist));
    }
}
