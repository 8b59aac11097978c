/*
 * Holds one inflated map search article preview binding, so an adapter can reach that row's views
 * and data variables through the holder.
 */
package com.tormevia.nmg.adapter;

import app.binding.MapSearchItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ArticlePreviewViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final MapSearchItemBinding binding;

    public ArticlePreviewViewHolder(MapSearchItemBinding mapSearchItemBinding) {
        super(mapSearchItemBinding.getRoot());
        this.binding = mapSearchItemBinding;
    }
}
