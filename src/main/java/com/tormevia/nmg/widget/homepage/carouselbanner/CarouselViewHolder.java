/*
 * ViewHolder whose itemView is the binding's ConstraintLayout root. It keeps the binding for
 * onBindViewHolder and the adapter for the item's click listener.
 */
package com.tormevia.nmg.widget.homepage.carouselbanner;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.VmeButtonBinding;

public final class CarouselViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final CarouselAdapter adapter;
    public final VmeButtonBinding binding;

    public CarouselViewHolder(CarouselAdapter carouselAdapter, VmeButtonBinding vmeButtonBinding) {
        super(vmeButtonBinding.getConstraintLayout());
        this.adapter = carouselAdapter;
        this.binding = vmeButtonBinding;
    }

}
