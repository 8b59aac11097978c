/*
 * Registers the magazine top layout under view type 0, with a bind step that leaves the inflated
 * view as it is.
 */
package com.tormevia.nmg.adapter.providers;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hk.orientalsunday.mobileapp.R;

public final class MagazineTopProvider extends BaseItemProvider<Object> {
    // Item view type.
    @Override
    public final int getItemViewType() {
        // The adapter matches items to providers by this number, so it must differ from other
        // providers' types.
        return 0;
    }

    // Layout resource.
    @Override
    public final int getLayoutId() {
        return R.layout.layout_magazine_top;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Static layout; nothing to bind.
    }
}
