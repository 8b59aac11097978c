package com.tormevia.nmg.adapter.providers;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hk.orientalsunday.mobileapp.R;

/**
 * Provider for the magazine top layout. It binds no data, so the item object is ignored.
 */
public final class MagazineTopProvider extends com.chad.library.adapter.base.provider.a {
    // Item view type.
    @Override
    public final int c() {
        return 0;
    }

    // Layout resource.
    @Override
    public final int d() {
        return R.layout.layout_magazine_top;
    }

    @Override
    public final void a(BaseViewHolder baseViewHolder, Object obj) {
        // Static layout; nothing to bind.
    }
}
