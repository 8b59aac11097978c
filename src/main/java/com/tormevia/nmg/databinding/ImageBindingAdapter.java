package com.tormevia.nmg.databinding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The binding adapters that load a bound image url into an ImageView with Glide. The drawable each
 * takes is the one the layout gives for a missing or failed image; a null url shows it at once.
 */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static void loadImage(ImageView view, String url, Drawable error) {
        Glide.with(view).load(url).error(error).into(view);
    }

    /** As loadImage, with the drawable also shown while the image loads. */
    public static void loadImageWithPlaceholder(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    /** The image cropped to a circle. */
    public static void loadCircleImage(ImageView view, String url, Drawable error) {
        Glide.with(view).load(url).circleCrop().error(error).into(view);
    }

    /** A user's picture: cropped to a circle, the drawable shown while it loads. */
    public static void loadAvatar(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).circleCrop().placeholder(placeholder).error(placeholder).into(view);
    }

    /** A small icon, shown whole (scaled to fit) rather than cropped. */
    public static void loadIcon(ImageView view, String url, Drawable error) {
        Glide.with(view).load(url).fitCenter().error(error).into(view);
    }
}
