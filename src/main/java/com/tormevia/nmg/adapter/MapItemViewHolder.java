/*
 * Wraps a MapSearchItemBinding4 directly in a RecyclerView view holder and keeps the binding so an
 * adapter can set its variables.
 */
package com.tormevia.nmg.adapter;

import app.binding.MapSearchItemBinding4;

import androidx.recyclerview.widget.RecyclerView;

public final class MapItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final MapSearchItemBinding4 binding;

    public MapItemViewHolder(MapSearchItemBinding4 mapSearchItemBinding4) {
        super(mapSearchItemBinding4.getRoot());
        this.binding = mapSearchItemBinding4;
    }
}
