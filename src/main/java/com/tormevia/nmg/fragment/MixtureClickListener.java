/*
 * Forwards adapter clicks, chosen by type. Types 0 and 1 send the item click and the action click
 * to HomeTabFragment$createAdapter$2. Any other value sends an action click to
 * CollectPage$createAdapter$1. The fragment is cast to HomeTabFragment or CollectPage by branch.
 * data is passed on untyped, except in the last branch, where it must be a MixtureData.
 */
package com.tormevia.nmg.fragment;

import android.view.View;

import com.tormevia.nmg.model.MixtureData;

public final class MixtureClickListener implements View.OnClickListener {

    public final int type;

    public final BaseViewModelFragment fragment;

    public final Object data;

    public MixtureClickListener(BaseViewModelFragment fragment, Object data, int type) {
        this.type = type;
        this.fragment = fragment;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object data = this.data;
        BaseViewModelFragment fragment = this.fragment;
        switch (type) {
            case 0:
                HomeTabFragment$createAdapter$2.onItemClick((HomeTabFragment) fragment, data, view);
                return;
            case 1:
                HomeTabFragment$createAdapter$2.onActionClick((HomeTabFragment) fragment, data, view);
                return;
            default:
                CollectPage$createAdapter$1.onActionClick((CollectPage) fragment, (MixtureData) data, view);
                return;
        }
    }
}
