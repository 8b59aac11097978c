/*
 * Image-loading target that shows a downloaded file in a SubsamplingScaleImageView by wrapping its
 * path as a file Uri image source.
 */
package com.tormevia.nmg.activity;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import imagetarget.ViewImageTarget;

import java.io.File;

public final class MagazineImageTarget extends ViewImageTarget {
    public final SubsamplingScaleImageView imageView;

    public MagazineImageTarget(SubsamplingScaleImageView subsamplingScaleImageView) {
        super(subsamplingScaleImageView);
        imageView = subsamplingScaleImageView;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        // The resource is cast to File, so the load must deliver a file; any other type throws
        // ClassCastException.
        ImageSource uri = ImageSource.uri(Uri.fromFile((File) obj));
        imageView.setImage(uri);
    }

    @Override
    public final void onStop() {
    }
}
