/*
 * Page indicator for a ViewPager that shows one dot per page. During a swipe the selected dot
 * stretches into a blob that slides to its neighbour while an unselected dot slides back.
 * onPageScrolled turns the pager position into a direction and a progress from 0 to 1. setProgress
 * splits that into two half-swipe phases and rebuilds the circle positions, radii and two Bezier
 * neck paths, and onDraw paints them. pageCount is not assigned in this class and must be set from
 * outside.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.tormevia.nmg.R;

import androidx.viewpager.widget.ViewPager;

public class BezierBannerDot extends View implements ViewPager.OnPageChangeListener {
    /**
     * These values also pick the phase in interpolate: 1 reads leftProgress and any other value
     * reads rightProgress. direction starts at 0, before any swipe.
     */
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    public final int activeColor;
    /**
     * Selected blob: active* is the trailing circle at the dot being left, next* is the leading
     * circle bound for the target, and start/end/control describe its neck curves.
     */
    public float activeRadius;
    public final Paint activePaint;
    public final Path activePath;
    public float activeX;
    public float activeY;
    /**
     * Used as the vertical centre, as the x of dot 0 and as the selected blob's full radius;
     * default 30.
     */
    public float centerY;
    public float controlX;
    public float controlY;
    public int currentIndex;
    public int direction;
    public float dotRadius;
    public float endX;
    public float endY;
    /**
     * leftProgress runs from 0 to 1 over the first half of progress and then stays 1;
     * rightProgress stays 0 until halfway and then runs from 0 to 1.
     */
    public float leftProgress;
    public final int inactiveColor;
    public final Paint inactivePaint;
    public final Path inactivePath;
    public final AccelerateDecelerateInterpolator interpolator;
    public float nextRadius;
    public float nextX;
    public float nextY;
    /**
     * Bounds onDraw's loop, sets onMeasure's desired width and decides the last-page case in
     * onPageScrolled.
     */
    public int pageCount;
    /**
     * Unselected dot that moves opposite to the blob: prev* grows while heading for the dot being
     * left, and second* shrinks while leaving the target.
     */
    public float prevRadius;
    public float prevX;
    public float prevY;
    public float progress;
    public float rightProgress;
    public float secondRadius;
    public float secondX;
    public float secondY;
    /**
     * Gap between the edges of neighbouring dots, so dot centres sit 2 * dotRadius + spacing
     * apart.
     */
    public float spacing;
    public float startX;
    public float startY;

    public BezierBannerDot(Context context) {
        this(context, null);
    }

    public BezierBannerDot(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BezierBannerDot(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.activePath = new Path();
        this.inactivePath = new Path();
        this.spacing = 80.0f;
        this.centerY = 30.0f;
        this.dotRadius = 20.0f;
        this.leftProgress = 0.0f;
        this.rightProgress = 0.0f;
        this.currentIndex = 0;
        this.interpolator = new AccelerateDecelerateInterpolator();
        // Attribute indices are 0 for the selected colour, 3 for the unselected colour, 1 for
        // centerY, 4 for dotRadius and 2 for spacing. Each dimension falls back to the default set
        // just above, and the array is recycled once read.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.BezierBannerDot);
        this.activeColor = obtainStyledAttributes.getColor(0, -1);
        this.inactiveColor = obtainStyledAttributes.getColor(3, -5592406);
        this.centerY = obtainStyledAttributes.getDimension(1, this.centerY);
        this.dotRadius = obtainStyledAttributes.getDimension(4, this.dotRadius);
        this.spacing = obtainStyledAttributes.getDimension(2, this.spacing);
        obtainStyledAttributes.recycle();
        Paint paint = new Paint(1);
        this.activePaint = paint;
        paint.setColor(this.activeColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        Paint paint2 = new Paint(1);
        this.inactivePaint = paint2;
        paint2.setColor(this.inactiveColor);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        paint2.setDither(true);
    }

    public static float lerp(float f, float f2, float f3) {
        return (f2 - f) * f3 + f;
    }

    /**
     * Builds the rightward frame from currentIndex to currentIndex + 1 out of the current phase
     * values; callers invalidate afterwards.
     */
    public final void updatePaths() {
        this.activePath.reset();
        this.inactivePath.reset();
        // Radii follow the eased progress. This interpolator maps 0.5 to 0.5, so halfway through a
        // swipe activeRadius and nextRadius are both centerY / 2, which is 15 with defaults.
        float interpolation = this.interpolator.getInterpolation(this.progress);
        float dotX = getDotX(this.currentIndex);
        int i = DIRECTION_LEFT;
        // The tail moves only in the second half, from the current dot to one blob radius short of
        // the target.
        this.activeX = interpolate(dotX, getDotX(this.currentIndex + 1) - this.centerY, DIRECTION_RIGHT);
        float f = this.centerY;
        this.activeY = f;
        this.activeRadius = lerp(f, 0.0f, interpolation);
        // Attachment angle, measured from straight up: the tail's closes from 45 to 0 degrees over
        // the first half, and the head's opens from 0 to 45 degrees in the second half.
        double radians = Math.toRadians(interpolate(45.0f, 0.0f, i));
        float sin = (float) (Math.sin(radians) * this.activeRadius);
        float cos = (float) (Math.cos(radians) * this.activeRadius);
        // The head moves only in the first half, from the current blob's right edge to the target
        // centre. From dot 0 to dot 1 with defaults it goes from 60 to 150, passing 105 at
        // progress 0.25.
        this.nextX = interpolate(getDotX(this.currentIndex) + this.centerY, getDotX(this.currentIndex + 1), i);
        float f2 = this.centerY;
        this.nextY = f2;
        this.nextRadius = lerp(0.0f, f2, interpolation);
        double radians2 = Math.toRadians(interpolate(0.0f, 45.0f, DIRECTION_RIGHT));
        double sin2 = Math.sin(radians2);
        float f3 = this.nextRadius;
        float cos2 = (float) (Math.cos(radians2) * this.nextRadius);
        this.startX = this.activeX + sin;
        this.startY = this.activeY - cos;
        this.endX = this.nextX - ((float) (sin2 * f3));
        this.endY = this.centerY - cos2;
        float dotX2 = getDotX(this.currentIndex) + this.centerY;
        // The control point slides linearly with raw progress between the two facing blob edges
        // and stays on the centre line, which pinches the neck.
        this.controlX = (((getDotX(this.currentIndex + 1) - this.centerY) - dotX2) * this.progress) + dotX2;
        this.controlY = this.centerY;
        // Outline: from the tail top, a curve runs to the head top, then a line goes down to the
        // head's bottom point, a curve returns to the tail's bottom point, and a line goes back up
        // to close.
        this.activePath.moveTo(this.startX, this.startY);
        this.activePath.quadTo(this.controlX, this.controlY, this.endX, this.endY);
        this.activePath.lineTo(this.endX, this.centerY + cos2);
        this.activePath.quadTo(this.controlX, this.centerY, this.startX, this.startY + (cos * 2.0f));
        this.activePath.lineTo(this.startX, this.startY);
        // Same construction for the unselected dot, which runs from the target back to the current
        // dot with its own control point.
        this.secondX = interpolate(getDotX(this.currentIndex + 1), getDotX(this.currentIndex) + this.dotRadius, DIRECTION_RIGHT);
        this.secondY = this.centerY;
        this.secondRadius = lerp(this.dotRadius, 0.0f, interpolation);
        double radians3 = Math.toRadians(interpolate(45.0f, 0.0f, i));
        float sin3 = (float) (Math.sin(radians3) * this.secondRadius);
        float cos3 = (float) (Math.cos(radians3) * this.secondRadius);
        this.prevX = interpolate(getDotX(this.currentIndex + 1) - this.dotRadius, getDotX(this.currentIndex), i);
        this.prevY = this.centerY;
        this.prevRadius = lerp(0.0f, this.dotRadius, interpolation);
        double radians4 = Math.toRadians(interpolate(0.0f, 45.0f, DIRECTION_RIGHT));
        float sin4 = (float) (Math.sin(radians4) * this.prevRadius);
        float cos4 = (float) (Math.cos(radians4) * this.prevRadius);
        float f4 = this.secondX - sin3;
        float f5 = this.secondY - cos3;
        float f6 = this.prevX + sin4;
        float f7 = this.prevY - cos4;
        float dotX3 = getDotX(this.currentIndex + 1) + (-this.dotRadius);
        float dotX4 = (((getDotX(this.currentIndex) + this.dotRadius) - dotX3) * this.progress) + dotX3;
        this.inactivePath.moveTo(f4, f5);
        this.inactivePath.quadTo(dotX4, this.centerY, f6, f7);
        this.inactivePath.lineTo(f6, this.centerY + cos4);
        this.inactivePath.quadTo(dotX4, this.centerY, f4, f5 + (cos3 * 2.0f));
        this.inactivePath.lineTo(f4, f5);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing is offset by the padding, matching onMeasure; restore keeps the translation from
        // affecting later drawing.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // Resting dots skip the two dots in the transition: current and next when rightward,
        // previous and current when leftward. With direction 0 neither branch runs and no resting
        // dot is drawn.
        for (int i = 0; i < this.pageCount; i++) {
            int i2 = this.direction;
            if (i2 == 2) {
                int i3 = this.currentIndex + 1;
                int i4 = this.currentIndex;
                if (i != i3 && i != i4) {
                    canvas.drawCircle(getDotX(i), this.centerY, this.dotRadius, this.inactivePaint);
                }
            } else if (i2 == 1) {
                int i5 = this.currentIndex - 1;
                int i6 = this.currentIndex;
                if (i != i5 && i != i6) {
                    canvas.drawCircle(getDotX(i), this.centerY, this.dotRadius, this.inactivePaint);
                }
            }
        }
        // Unselected shapes are drawn first, so the selected colour paints over any overlap.
        canvas.drawCircle(this.prevX, this.prevY, this.prevRadius, this.inactivePaint);
        canvas.drawCircle(this.secondX, this.secondY, this.secondRadius, this.inactivePaint);
        canvas.drawPath(this.inactivePath, this.inactivePaint);
        canvas.drawCircle(this.nextX, this.nextY, this.nextRadius, this.activePaint);
        canvas.drawCircle(this.activeX, this.activeY, this.activeRadius, this.activePaint);
        canvas.drawPath(this.activePath, this.activePaint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int i, int i2) {
        int mode = View.MeasureSpec.getMode(i);
        int size = View.MeasureSpec.getSize(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        int size2 = View.MeasureSpec.getSize(i2);
        float f2 = this.dotRadius;
        // Desired width is a margin of centerY - dotRadius on each side, plus every dot's
        // diameter, plus one spacing per gap. With defaults and 3 pages that gives 20 + 120 + 160
        // = 300 plus padding; the height is 60 plus padding.
        float f = (this.centerY - f2) * 2.0f + f2 * 2.0f * this.pageCount;
        int paddingLeft = (int) ((this.pageCount - 1) * this.spacing + f + getPaddingLeft() + getPaddingRight());
        int paddingTop = (int) ((this.centerY * 2.0f) + getPaddingTop() + getPaddingBottom());
        // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST. Only AT_MOST is
        // clamped to the desired size; other modes keep the size from the spec.
        if (mode != 1073741824 && mode == Integer.MIN_VALUE) {
            size = Math.min(size, paddingLeft);
        }
        if (mode2 != 1073741824 && mode2 == Integer.MIN_VALUE) {
            size2 = Math.min(size2, paddingTop);
        }
        setMeasuredDimension(size, size2);
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        // A zero offset means the pager has settled, so the position is adopted and progress
        // cleared. Once a swipe has set a direction, the resting frame is rebuilt toward index + 1,
        // or as the finished rightward frame from index - 1 on the last page.
        if (f == 0.0f) {
            this.currentIndex = i;
            this.leftProgress = 0.0f;
            this.rightProgress = 0.0f;
            this.progress = 0.0f;
            if (this.direction != 0) {
                this.direction = DIRECTION_RIGHT;
                if (i + 1 < this.pageCount) {
                    updatePaths();
                    invalidate();
                } else if (i > 0) {
                    this.currentIndex = i - 1;
                    setProgress(1.0f);
                }
            }
        }
        // f2 is the absolute scroll position. Right after a settle, f2 - currentIndex is 0, or 1
        // in the last-page case where setProgress(0) is ignored, so the settled frame stays.
        float f2 = (float) i + f;
        int i4 = this.currentIndex;
        // Rightward: currentIndex 1 and a pager report of (1, 0.3) give f2 = 1.3 and progress 0.3.
        // If f2 is already past the next dot, as after a jump, only currentIndex is updated.
        if (f2 - ((float) i4) > 0.0f) {
            this.direction = DIRECTION_RIGHT;
            if (f2 > (float) (i4 + 1)) {
                this.currentIndex = i;
            } else {
                setProgress(f);
            }
        } else if (f2 - ((float) i4) < 0.0f) {
            this.direction = DIRECTION_LEFT;
            if (f2 < (float) (i4 - 1)) {
                this.currentIndex = i;
            } else {
                setProgress(1.0f - f);
            }
        }
    }

    @Override
    public void onPageSelected(int position) { }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * An input of exactly 0 is ignored and leaves the previous frame in place; returning to rest
     * is handled in onPageScrolled.
     */
    public void setProgress(float f) {
        if (f != 0.0f) {
            this.progress = f;
            // 0.25 gives leftProgress 0.5 and rightProgress 0; 0.75 gives 1 and 0.5; exactly 0.5
            // takes the first-half branch.
            if (f > 0.5d) {
                this.rightProgress = (f - 0.5f) / 0.5f;
                this.leftProgress = 1.0f;
            } else {
                this.leftProgress = f / 0.5f;
                this.rightProgress = 0.0f;
            }
            // Any other direction, 0 included, takes the leftward branch, which mirrors
            // updatePaths toward currentIndex - 1. Calls from onPageScrolled reach it only when
            // currentIndex is at least 1.
            if (this.direction == DIRECTION_RIGHT) {
                updatePaths();
            } else {
                this.activePath.reset();
                this.inactivePath.reset();
                float interpolation = this.interpolator.getInterpolation(this.progress);
                float dotX = getDotX(this.currentIndex);
                int i = DIRECTION_RIGHT;
                this.activeX = interpolate(dotX, getDotX(this.currentIndex - 1) + this.centerY, i);
                float f2 = this.centerY;
                this.activeY = f2;
                this.activeRadius = lerp(f2, 0.0f, interpolation);
                int i2 = DIRECTION_LEFT;
                double radians = Math.toRadians(interpolate(45.0f, 0.0f, i2));
                float sin = (float) (Math.sin(radians) * this.activeRadius);
                float cos = (float) (Math.cos(radians) * this.activeRadius);
                this.nextX = interpolate(getDotX(this.currentIndex) - this.centerY, getDotX(this.currentIndex - 1), i2);
                float f3 = this.centerY;
                this.nextY = f3;
                this.nextRadius = lerp(0.0f, f3, interpolation);
                double radians2 = Math.toRadians(interpolate(0.0f, 45.0f, i));
                double sin2 = Math.sin(radians2);
                float f4 = this.nextRadius;
                float cos2 = (float) (Math.cos(radians2) * this.nextRadius);
                this.startX = this.activeX - sin;
                this.startY = this.activeY - cos;
                this.endX = this.nextX + ((float) (sin2 * f4));
                this.endY = this.centerY - cos2;
                float dotX2 = getDotX(this.currentIndex) - this.centerY;
                this.controlX = ((getDotX(this.currentIndex - 1) + this.centerY) - dotX2) * this.progress;
                this.controlX += dotX2;
                this.controlY = this.centerY;
                this.activePath.moveTo(this.startX, this.startY);
                this.activePath.quadTo(this.controlX, this.controlY, this.endX, this.endY);
                this.activePath.lineTo(this.endX, this.centerY + cos2);
                this.activePath.quadTo(this.controlX, this.centerY, this.startX, this.startY + (cos * 2.0f));
                this.activePath.lineTo(this.startX, this.startY);
                this.secondX = interpolate(getDotX(this.currentIndex - 1), getDotX(this.currentIndex) - this.dotRadius, i);
                this.secondY = this.centerY;
                this.secondRadius = lerp(this.dotRadius, 0.0f, interpolation);
                double radians3 = Math.toRadians(interpolate(45.0f, 0.0f, i2));
                float sin3 = (float) (Math.sin(radians3) * this.secondRadius);
                float cos3 = (float) (Math.cos(radians3) * this.secondRadius);
                this.prevX = interpolate(this.dotRadius + getDotX(this.currentIndex - 1), getDotX(this.currentIndex), i2);
                this.prevY = this.centerY;
                this.prevRadius = lerp(0.0f, this.dotRadius, interpolation);
                double radians4 = Math.toRadians(interpolate(0.0f, 45.0f, i));
                float sin4 = (float) (Math.sin(radians4) * this.prevRadius);
                float cos4 = (float) (Math.cos(radians4) * this.prevRadius);
                float f5 = this.secondX + sin3;
                float f6 = this.secondY - cos3;
                float f7 = this.prevX - sin4;
                float f8 = this.prevY - cos4;
                float dotX3 = getDotX(this.currentIndex - 1) + this.dotRadius;
                float dotX4 = ((getDotX(this.currentIndex) - this.dotRadius) - dotX3) * this.progress + dotX3;
                this.inactivePath.moveTo(f5, f6);
                this.inactivePath.quadTo(dotX4, this.centerY, f7, f8);
                this.inactivePath.lineTo(f7, this.centerY + cos4);
                this.inactivePath.quadTo(dotX4, this.centerY, f5, f6 + (cos3 * 2.0f));
                this.inactivePath.lineTo(f5, f6);
            }
            invalidate();
        }
    }

    /**
     * Blends f toward f2 by leftProgress when i is 1 and by rightProgress otherwise, tying each
     * coordinate to one half of the swipe.
     */
    public final float interpolate(float f, float f2, int i) {
        return i == 1 ? ((f2 - f) * this.leftProgress) + f : ((f2 - f) * this.rightProgress) + f;
    }

    /**
     * Equals centerY + i * (2 * dotRadius + spacing) for every i, the 0 branch included; defaults
     * give 30, 150 and 270 for dots 0 to 2.
     */
    public final float getDotX(int i) {
        if (i == 0) {
            return this.centerY;
        }
        return this.centerY - this.dotRadius + ((2.0f * this.dotRadius + this.spacing) * i + this.dotRadius);
    }
}
