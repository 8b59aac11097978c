/*
 * Wraps a MapSearchItemBinding2 in a view holder under the shared abstract base and keeps the
 * binding for later access.
 */
package com.tormevia.nmg.adapter;

import app.binding.MapSearchItemBinding2;

public final class FooterViewHolder extends BaseBindingViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final MapSearchItemBinding2 binding;

    public FooterViewHolder(MapSearchItemBinding2 mapSearchItemBinding2) {
        super(mapSearchItemBinding2.getRoot());
        this.binding = mapSearchItemBinding2;
    }
}
