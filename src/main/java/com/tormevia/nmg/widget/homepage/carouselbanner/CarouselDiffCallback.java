package com.tormevia.nmg.widget.homepage.carouselbanner;

import androidx.recyclerview.widget.DiffUtil;

import com.tormevia.nmg.model.CarouselData;

import java.util.Objects;

/**
 * Compares carousel banner pages: a page is the same page when it shows the same media and leads to
 * the same link, and unchanged when all its fields are equal.
 */
public final class CarouselDiffCallback extends DiffUtil.ItemCallback<CarouselData> {
    @Override
    public boolean areItemsTheSame(CarouselData oldItem, CarouselData newItem) {
        return Objects.equals(oldItem.getMediaResource(), newItem.getMediaResource())
                && Objects.equals(oldItem.getTargetUrl(), newItem.getTargetUrl());
    }

    @Override
    public boolean areContentsTheSame(CarouselData oldItem, CarouselData newItem) {
        return oldItem.equals(newItem);
    }
}
