/*
 * Holds a tag row binding together with a Context, so that the tag adapter can resolve strings,
 * drawables and themed colors while binding the row.
 */
package com.tormevia.nmg.adapter;

import app.binding.MapSearchItemBinding3;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Comes from the adapter, not from the row view, so lookups use that context's resources and
     * theme.
     */
    public final Context context;
    public final MapSearchItemBinding3 binding;

    public TagViewHolder(Context context, MapSearchItemBinding3 mapSearchItemBinding3) {
        super(mapSearchItemBinding3.getRoot());
        this.context = context;
        this.binding = mapSearchItemBinding3;
    }
}
