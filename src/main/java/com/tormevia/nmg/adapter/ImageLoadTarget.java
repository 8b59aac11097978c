/*
 * Glide target that receives a downloaded bitmap for a SubsamplingScaleImageView page and passes
 * it to ImageGalleryAdapter.loadImage together with the url, the page view and the image view. A
 * failed load is logged to Crashlytics and retried by posting a DeferredAction to the main thread.
 * Attempts are counted in the adapter's retries field, which every target of that adapter shares.
 */
package com.tormevia.nmg.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import tasks.DeferredAction;

public final class ImageLoadTarget extends CustomViewTarget<SubsamplingScaleImageView, Bitmap> {
    public static final int TYPE_DEFAULT = 0;
    public final SubsamplingScaleImageView imageView;
    public final ImageGalleryAdapter loader;
    public final String url;
    public final View view;
    public final int index;

    public ImageLoadTarget(SubsamplingScaleImageView imageView, ImageGalleryAdapter loader, String url, View view, int index) {
        super(imageView);
        this.imageView = imageView;
        this.loader = loader;
        this.url = url;
        this.view = view;
        this.index = index;
    }

    @Override
    protected final void onResourceCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        String url = this.url;
        ImageGalleryAdapter loader = this.loader;
        // Any exception from loadImage is caught and logged with the adapter tag and the url, so
        // it never escapes into Glide's callback.
        try {
            ImageGalleryAdapter.loadImage(loader, url, this.view, this.imageView, bitmap);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(loader.tag + " loadImage " + url + ": " + e);
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        ImageGalleryAdapter loader = this.loader;
        int retries = loader.retries;
        String url = this.url;
        // gives up once more than five retries were made
        if (retries > 5) {
            FirebaseCrashlytics.getInstance().log("retry loadImage " + url + " exceed " + loader.retries + " count skip loading: " + drawable);
            return;
        }
        // Example: with retries at 5 the check passes, the counter becomes 6 and one more attempt
        // is posted; the next failure sees 6 and stops. Because the counter belongs to the
        // adapter, failures of different urls all use the same budget.
        retries++;
        loader.retries = retries;
        FirebaseCrashlytics.getInstance().log("retry loadImage " + url + " count " + loader.retries + ": " + drawable);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DeferredAction(this.index, 1, this.loader, this.view, this.imageView));
    }
}
