/*
 * Click handler for a collected item row on CollectPage, passing the row position, page and item
 * to CollectPage$createAdapter$1. The two constructors differ only in argument order: (position,
 * page, data) sets type 0 for a click on the item itself, and (page, data, position) sets type 1
 * for its action click.
 */
package com.tormevia.nmg.fragment;

import android.view.View;

import com.tormevia.nmg.model.MixtureData;

public final class CollectItemClickListener implements View.OnClickListener {

    public final int type;

    public final CollectPage page;

    public final int position;

    public final MixtureData data;

    public CollectItemClickListener(int position, CollectPage page, MixtureData data) {
        this.type = 0;
        this.position = position;
        this.page = page;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        CollectPage page = this.page;
        int position = this.position;
        MixtureData data = this.data;
        switch (type) {
            case 0:
                CollectPage$createAdapter$1.onItemClick(position, page, data, view);
                return;
            default:
                CollectPage$createAdapter$1.onItemActionClick(position, page, data, view);
                return;
        }
    }

    public CollectItemClickListener(CollectPage page, MixtureData data, int position) {
        this.type = 1;
        this.page = page;
        this.data = data;
        this.position = position;
    }
}
