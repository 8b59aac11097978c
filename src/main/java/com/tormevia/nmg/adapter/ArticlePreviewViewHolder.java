package com.tormevia.nmg.adapter;

import app.binding.MapSearchItemBinding;

import androidx.recyclerview.widget.e2_2;

/**
 * Holds the article preview binding so the adapter can rebind map data.
 */
public final class ArticlePreviewViewHolder extends e2_2 {
    public static final int DEFAULT_TYPE = 0;
    public final MapSearchItemBinding binding;

    public ArticlePreviewViewHolder(MapSearchItemBinding mapSearchItemBinding) {
        super(mapSearchItemBinding.getRoot());
        this.binding = mapSearchItemBinding;
    }
}
