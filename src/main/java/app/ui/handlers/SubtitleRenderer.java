/*
 * Paints one subtitle cue onto a canvas, either as a bitmap or as text. The caller fills the
 * public fields (layouts, colors, offsets, bounds, bitmap) and then calls draw, which only reads
 * them and changes paint state. For text, an optional window background is drawn first, then an
 * edge effect chosen by edgeType, then the fill. The constructor reads the theme's line spacing
 * and derives one stroke width from screen density, which is also used as the shadow radius and
 * shadow offset.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class SubtitleRenderer {
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;
    public CharSequence text;
    public Layout.Alignment alignment;
    public float textSize;
    public int backgroundColor;
    public int windowColor;
    public int edgeColor;
    public int edgeType;
    public float x;
    public float y;
    public int gravity;
    public int offsetX;
    public int offsetY;
    public int outset;
    public StaticLayout textLayout;
    public StaticLayout outlineLayout;
    public Bitmap bitmap;
    public Rect bounds;
    public int windowWidth;
    public int windowHeight;
    public int cropLeft;
    public int cropTop;
    public int bitmapWidth;
    public int bitmapHeight;
    public int fillColor;
    public float spacing;
    public float padding;
    public float scale;
    public float alpha;

    public SubtitleRenderer(Context context) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(
                null,
                new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier},
                0,
                0
        );
        // With a null attribute set and no default style, the values come from the context theme;
        // getDimensionPixelSize falls back to 0 and getFloat to 1.0 when the theme has no value.
        this.lineSpacingExtra = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = typedArrayObtainStyledAttributes.getFloat(1, 1.0f);
        typedArrayObtainStyledAttributes.recycle();
        // Twice the density divided by 160, rounded: 480 dpi gives 960/160 = 6 px, and 420 dpi
        // gives 5.25, which rounds to 5 px.
        float scaledDensity = context.getResources().getDisplayMetrics().densityDpi * 2.0f;
        this.strokeWidth = (float) Math.round(scaledDensity / 160.0f);
        this.shadowRadius = this.strokeWidth;
        this.shadowOffset = this.shadowRadius;
        TextPaint textPaint = new TextPaint();
        this.textPaint = textPaint;
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        Paint paint = new Paint();
        this.backgroundPaint = paint;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint();
        this.bitmapPaint = paint2;
        paint2.setAntiAlias(true);
        paint2.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean drawText) {
        // Bitmap mode needs both bounds and bitmap set, or getClass throws NullPointerException;
        // the null source rect scales the whole bitmap into bounds.
        if (!drawText) {
            Rect rect = this.bounds;
            rect.getClass();
            Bitmap bitmap = this.bitmap;
            bitmap.getClass();
            canvas.drawBitmap(bitmap, (Rect) null, rect, this.bitmapPaint);
            return;
        }
        StaticLayout textLayout = this.textLayout;
        StaticLayout outlineLayout = this.outlineLayout;
        // Text mode needs both layouts; if either is missing nothing is drawn and the canvas is
        // left unchanged.
        if (textLayout == null || outlineLayout == null) {
            return;
        }
        // The translation is undone by restoreToCount, so the offset never leaks into the caller's
        // later drawing.
        int saveCount = canvas.save();
        canvas.translate(this.offsetX, this.offsetY);
        // A fully transparent window color skips the box, which spans the layout height and is
        // widened by outset on each side.
        if (Color.alpha(this.windowColor) > 0) {
            Paint paint2 = this.backgroundPaint;
            paint2.setColor(this.windowColor);
            canvas.drawRect(-this.outset, 0.0f, textLayout.getWidth() + this.outset, textLayout.getHeight(), paint2);
        }
        int edgeType = this.edgeType;
        TextPaint textPaint = this.textPaint;
        // Edge type 1 strokes an outline, 2 adds a drop shadow, 3 and 4 draw two opposite offset shadows
        if (edgeType == 1) {
            textPaint.setStrokeJoin(Paint.Join.ROUND);
            textPaint.setStrokeWidth(this.strokeWidth);
            textPaint.setColor(this.edgeColor);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            // The outline is stroked in the edge color under the main text; the fill below resets
            // color and style but leaves the stroke width set.
            outlineLayout.draw(canvas);
        } else {
            float radius = this.shadowRadius;
            if (edgeType == 2) {
                float offset = this.shadowOffset;
                // This shadow stays on textPaint and is drawn by the main text pass, so no
                // separate outline pass happens.
                textPaint.setShadowLayer(radius, offset, offset, this.edgeColor);
            } else if (edgeType == 3 || edgeType == 4) {
                // Type 3 puts white (-1) up-left and the edge color down-right, and type 4 swaps
                // them; radius 6 gives shadows at (-3,-3) and (3,3), the second drawn with the
                // main text. Any other type draws the plain fill only.
                boolean raised = edgeType == 3;
                int firstShadowColor = raised ? -1 : this.edgeColor;
                int secondShadowColor = raised ? this.edgeColor : -1;
                float halfRadius = radius / 2.0f;
                textPaint.setColor(this.fillColor);
                textPaint.setStyle(Paint.Style.FILL);
                float negativeOffset = -halfRadius;
                textPaint.setShadowLayer(radius, negativeOffset, negativeOffset, firstShadowColor);
                outlineLayout.draw(canvas);
                textPaint.setShadowLayer(radius, halfRadius, halfRadius, secondShadowColor);
            }
        }
        textPaint.setColor(this.fillColor);
        textPaint.setStyle(Paint.Style.FILL);
        textLayout.draw(canvas);
        // The shadow is cleared after use so the shared textPaint carries no shadow into the next
        // draw.
        textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        canvas.restoreToCount(saveCount);
    }
}
