/*
 * A Glide ImageView target that shrinks a decoded bitmap above 50,000,000 bytes before showing it,
 * and clears the view when the resource is null.
 */
package com.tormevia.nmg.adapter.providers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class ScaledBitmapTarget extends ImageViewTarget {
    public final ArticleImageProvider callback;
    public final ImageView imageView;

    public ScaledBitmapTarget(ImageView imageView, ArticleImageProvider articleImageProvider) {
        super(imageView);
        this.callback = articleImageProvider;
        this.imageView = imageView;
    }

    @Override
    public final void setResource(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null resource skips scaling and clears the view given to the superclass, which is the
        // same ImageView held in imageView.
        if (bitmap != null) {
            // Downscale bitmaps larger than 50,000,000 bytes.
            int sizeThreshold = 50000000;
            if (bitmap.getByteCount() > sizeThreshold) {
                // The byte ratio is applied to each axis, so the byte count falls by its square: a
                // 5000x5000 ARGB_8888 bitmap of 100,000,000 bytes scales by 0.5 to 2500x2500,
                // about 25,000,000 bytes.
                float byteCount = ((float) sizeThreshold) / ((float) bitmap.getByteCount());
                Matrix matrix = new Matrix();
                matrix.setScale(byteCount, byteCount);
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap = createBitmap;
            }
            this.imageView.setImageBitmap(bitmap);
            return;
        }
        ((ImageView) this.view).setImageBitmap((Bitmap) null);
    }
}
