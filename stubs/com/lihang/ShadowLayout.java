// Stand-in for ShadowLayout (com.lihang), which no registry serves here: a FrameLayout that draws a soft shadow of
// the given colour, spread and corner radius around its content, unless hidden, under a fill of the layout's
// background colour.
package com.lihang;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    private boolean shadowHidden;
    private boolean shadowHiddenTop;
    private int cornerRadius;
    private int shadowLimit;

    /**
     * The XML attributes are only passed to FrameLayout, so shadow colour, spread and corner
     * radius come solely from the setters, while the library also reads its custom attributes from
     * the layout XML.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowPaint.setColor(0x2a000000);
        backgroundPaint.setColor(0x00000000);
        setWillNotDraw(false);
    }

    public void setShadowHidden(boolean shadowHidden) {
        this.shadowHidden = shadowHidden;
        invalidate();
    }

    public void setShadowHiddenTop(boolean shadowHiddenTop) {
        this.shadowHiddenTop = shadowHiddenTop;
        invalidate();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        shadowPaint.setColor(shadowColor);
        invalidate();
    }

    public void setLayoutBackground(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setShadowLimit(int shadowLimit) {
        this.shadowLimit = shadowLimit;
        shadowPaint.setMaskFilter(shadowLimit > 0 ? new BlurMaskFilter(shadowLimit, BlurMaskFilter.Blur.NORMAL) : null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!shadowHidden && shadowLimit > 0) {
            shadowRect.set(shadowLimit, shadowHiddenTop ? 0 : shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        }
        shadowRect.set(shadowLimit, shadowHiddenTop ? 0 : shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, backgroundPaint);
        super.onDraw(canvas);
    }
}
