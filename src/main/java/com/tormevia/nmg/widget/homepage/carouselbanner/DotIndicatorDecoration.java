/*
 * Draws a dot page indicator over a horizontal RecyclerView. It draws one outlined circle per real
 * item in a horizontally centred row, then fills the current item's circle when the first visible
 * page is exactly aligned. onDraw takes the item count from the adapter, and the current index and
 * eased scroll fraction from the LinearLayoutManager's first visible view. A single Paint is
 * reused, with its colour and style switched between the two passes.
 */
package com.tormevia.nmg.widget.homepage.carouselbanner;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public final class DotIndicatorDecoration extends RecyclerView.ItemDecoration {
    public final AccelerateDecelerateInterpolator interpolator;
    public final int normalColor;
    public final Paint paint;
    public final int selectedColor;
    public float selectedDiameter;
    public final float dotDiameter;
    /**
     * One density-independent pixel in screen pixels, read from the system display metrics; every
     * size here is a multiple of it.
     */
    public static final float DP_UNIT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, Resources.getSystem().getDisplayMetrics());
    public final float strokeWidth = DP_UNIT * 1;
    /**
     * Gap between dots: the 1dp stroke plus 6dp, so 7dp.
     */
    public final float itemSpacing = strokeWidth + (DP_UNIT * 6);


    public DotIndicatorDecoration(int i, int i2) {
        this.selectedColor = i;
        this.normalColor = i2;
        this.dotDiameter = DP_UNIT * 9;
        this.selectedDiameter = DP_UNIT * 9;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int size;
        // CarouselAdapter reports Integer.MAX_VALUE items, so the real count comes from its
        // differ's current list; any other adapter uses getItemCount.
        if (adapter instanceof CarouselAdapter) {
            CarouselAdapter carouselAdapter = (CarouselAdapter) adapter;
            size = ((AsyncListDiffer) carouselAdapter.differ).getCurrentList().size();
        } else {
            RecyclerView.Adapter<?> adapter2 = recyclerView.getAdapter();
            if (adapter2 == null) {
                return;
            }
            size = adapter2.getItemCount();
        }
        // With zero or one item no indicator is drawn.
        if (size <= 1) {
            return;
        }
        float max = Math.max(0, size - 1) * itemSpacing;
        selectedDiameter = dotDiameter;
        // Left edge that centres size dots and size − 1 gaps. Example: 4 dots of 9dp with 3 gaps
        // of 7dp span 57dp, so in a 400dp-wide view the row starts at 171.5dp.
        float width = (recyclerView.getWidth() - ((size * dotDiameter) + max)) / 2.0f;
        // Dot centres sit half a diameter plus the stroke width above the bottom edge.
        float height = (recyclerView.getHeight() - (dotDiameter / 2.0f)) - strokeWidth;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager == null) {
            return;
        }
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // -1 means no item is laid out, so there is no page to mark.
        if (findFirstVisibleItemPosition == -1) {
            return;
        }
        View findViewByPosition = linearLayoutManager.findViewByPosition(findFirstVisibleItemPosition);
        if (findViewByPosition == null) {
            return;
        }
        // Scroll fraction of the first visible page: how far its left edge has moved past 0,
        // divided by its width, then eased. Example: left = -150 and width 300 give 0.5, which the
        // ease keeps at 0.5.
        float min = interpolator.getInterpolation((float) (findViewByPosition.getLeft() * (-1)) / findViewByPosition.getWidth());
        int i = findFirstVisibleItemPosition % size;
        paint.setColor(this.normalColor);
        // selectedDiameter was just reset to dotDiameter, so this growth term is 0 and every dot
        // is drawn at 9dp; the current dot takes (1 − min) of it and the next dot takes min of it.
        float f = selectedDiameter - dotDiameter;
        float dotStart = width;
        for (int i2 = 0; i2 < size; i2++) {
            float f2 = dotDiameter;
            if (i2 == i % size) {
                f2 = (1 - min) * f + f2;
            } else if (i2 == (i + 1) % size) {
                f2 += min * f;
            }
            canvas.drawCircle(dotStart + (f2 / 2), height, f2 / 2, paint);
            // Each step is the drawn diameter plus the gap, which is the same 16dp step the filled
            // dot uses below.
            dotStart += f2 + itemSpacing;
        }
        paint.setColor(selectedColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        float f3 = dotDiameter + itemSpacing;
        float f4 = selectedDiameter;
        // The selected dot is only filled while the pager is at rest.
        if (min % 100.0f == 0.0f) {
            // min stays between 0 and 1 here, so the modulo leaves it unchanged and the test
            // passes only when the page's left edge is exactly 0. Example: with the row at 171.5dp
            // and i = 2, the filled circle is centred at 171.5 + 2 × 16 + 4.5 = 208dp.
            canvas.drawCircle((i * f3) + width + (f4 / 2), height, f4 / 2, paint);
        }
        // The shared Paint goes back to STROKE so the next onDraw draws outlined dots again.
        paint.setStyle(Paint.Style.STROKE);
    }
}
