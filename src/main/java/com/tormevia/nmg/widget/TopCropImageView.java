/*
 * ImageView that sets its own image matrix so its drawable covers the padded content area, keeping
 * the top edge aligned and cropping the overflow. The matrix is rebuilt in setFrame, before the
 * bounds change, and again after onLayout.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class TopCropImageView extends AppCompatImageView {
    public TopCropImageView(Context context) {
        super(context);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public final void applyTopCropMatrix() {
        Drawable d = getDrawable();
        if(d == null) { return; }

        Matrix matrix = getImageMatrix();
        float scale;
        final int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int drawableWidth = d.getIntrinsicWidth();
        final int drawableHeight = d.getIntrinsicHeight();

        // Images that are relatively taller than the view get scaled to its width
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            // Images relatively wider than the view fill its height and are centred across it.
            scale = (float) viewHeight / (float) drawableHeight;
            matrix.setScale(scale, scale);
            // For a 400x200 area and a 300x100 drawable, 300*200 exceeds 100*400, so scale is 2.
            // The image is then 600 wide and the shift is round((400-600)*0.5) = -100, which crops
            // 100 px on each side.
            matrix.postTranslate(Math.round((viewWidth - drawableWidth * scale) * 0.5f), 0);
            setImageMatrix(matrix);
            return;
        }
        // Reached when the drawable is, relative to its height, no wider than the view. With no
        // translation the top edge stays aligned and the extra height is cropped at the bottom.
        scale = (float) viewWidth / (float) drawableWidth;

        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyTopCropMatrix();
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        applyTopCropMatrix();
        return super.setFrame(l, t, r, b);
    }
}
