/*
 * ImageView that scales its drawable with its own matrix so the drawable covers the padded content
 * area, anchored at the top-left. The matrix is rebuilt from the current size and drawable in
 * setFrame and again after onLayout. Each rebuild is logged at debug level.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class TopCenterCropImageView extends AppCompatImageView {

    public TopCenterCropImageView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public TopCenterCropImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public TopCenterCropImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        setScaleType(ScaleType.MATRIX);
    }

    public final void applyCenterCropMatrix() {
        Drawable drawable = getDrawable();

        if (drawable == null) {
            return;
        }

        Matrix imageMatrix = getImageMatrix();
        int viewWidth = (getWidth() - getPaddingLeft()) - getPaddingRight();
        int viewHeight = (getHeight() - getPaddingTop()) - getPaddingBottom();

        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        // Comparing cross products avoids division. A relatively wider drawable is scaled to the
        // height, and any other drawable to the width, so the larger ratio wins and the area is
        // covered. For example, a 400x200 area and a 100x100 drawable take the else branch with
        // scale 4; with no translation, the 400x400 image loses 200 px at the bottom.
        float scale = (intrinsicWidth * viewHeight > intrinsicHeight * viewWidth
                ? (float) viewHeight / (float) intrinsicHeight
                : (float) viewWidth / (float) intrinsicWidth);

        StringBuilder sb = new StringBuilder("view: ").append(viewWidth).append(", ").append(viewHeight).append(", drawable: ");
        sb.append(intrinsicWidth).append(", ").append(intrinsicHeight).append(", scale: ");
        String message = sb.append(scale).toString();
        Log.d("imageimage", message);

        imageMatrix.setScale(scale, scale);
        setImageMatrix(imageMatrix);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        applyCenterCropMatrix();
    }

    @Override
    public final boolean setFrame(int i, int i2, int i3, int i4) {
        // This call runs before super.setFrame updates the bounds, so it sees the previous size;
        // the call in onLayout uses the new size.
        applyCenterCropMatrix();
        return super.setFrame(i, i2, i3, i4);
    }
}
