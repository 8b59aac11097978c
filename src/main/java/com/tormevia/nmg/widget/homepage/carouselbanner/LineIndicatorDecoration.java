/*
 * Draws a line page indicator. Each real item gets one rounded 5dp stroke; the current line is
 * stretched, and the line it scrolls toward grows as it approaches. A selected-colour line is then
 * laid over the current item and stretches toward the next one during a scroll. Lengths are
 * recomputed on every onDraw from the canvas width, and the current index and eased scroll
 * fraction come from the LinearLayoutManager's first visible view.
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


public final class LineIndicatorDecoration extends RecyclerView.ItemDecoration {
    public static final float DP_UNIT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, Resources.getSystem().getDisplayMetrics());
    public final int bottomOffset;
    public final int normalColor;
    public final Paint paint;
    public final int selectedColor;
    public float selectedLength;
    public float itemLength;
    public final float itemSpacing;
    public final AccelerateDecelerateInterpolator interpolator;

    public LineIndicatorDecoration(int i, int i2) {
        this.selectedColor = i;
        this.normalColor = i2;
        // 29dp; the lines are drawn half of it, 14.5dp, above the bottom edge.
        this.bottomOffset = (int) (29 * DP_UNIT);
        final float f = 5 * DP_UNIT;
        itemLength = 15 * DP_UNIT;
        selectedLength = 45 * DP_UNIT;
        // 10dp gap between lines, twice the 5dp stroke width.
        itemSpacing = f + f;
        interpolator = new AccelerateDecelerateInterpolator();
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int size;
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
        // With zero or one item nothing is drawn.
        if (size <= 1) {
            return;
        }
        float max = Math.max(0, size - 1) * itemSpacing;
        // Each of size + 2 slots gets an equal share of the canvas width left after the gaps and a
        // 48dp margin. The two extra slots make room for the selected line being three item
        // lengths long.
        float width = ((canvas.getWidth() - max) - (DP_UNIT * 48.0f)) / (size + 2);
        // itemLength is capped at 15dp and recomputed on every draw.
        itemLength = Math.min(width, 15 * DP_UNIT);
        selectedLength = 3 * itemLength;
        // The row always totals itemLength × (size + 2) plus the gaps, because the current and
        // next lines together always carry exactly 2 × itemLength of extra length. Example: 4
        // items, 400dp wide: gaps 30dp, slot 53.7dp capped to 15dp, row 120dp starting at 140dp.
        float width2 = (recyclerView.getWidth() - ((itemLength * (size + 2)) + max)) / 2.0f;
        float height = recyclerView.getHeight() - (bottomOffset / 2.0f);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            layoutManager = null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager == null) {
            return;
        }
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (findFirstVisibleItemPosition == -1) {
            return;
        }
        View findViewByPosition = linearLayoutManager.findViewByPosition(findFirstVisibleItemPosition);
        if (findViewByPosition == null) {
            return;
        }
        // Eased scroll fraction of the first visible page; for example, left = -150 with width 300
        // gives 0.5.
        float min = interpolator.getInterpolation((float) (findViewByPosition.getLeft() * (-1)) / findViewByPosition.getWidth());
        // Wraps the very large adapter position onto the real item index.
        int i = findFirstVisibleItemPosition % size;
        paint.setColor(normalColor);
        float f = selectedLength - itemLength;
        // The current item shrinks and the next one grows as the page scrolls.
        float lineStart = width2;
        for (int i2 = 0; i2 < size; i2++) {
            float f2 = itemLength;
            if (i2 == i % size) {
                f2 = (1 - min) * f + f2;
            } else if (i2 == (i + 1) % size) {
                f2 += min * f;
            }
            canvas.drawLine(lineStart, height, lineStart + f2, height, paint);
            lineStart += f2 + itemSpacing;
        }
        // Between 0 and 1 the modulo leaves the fraction unchanged, so 0 means the page is at
        // rest.
        float f3 = min % 100.0f;
        paint.setColor(selectedColor);
        float f4 = itemLength;
        float f5 = f4 + itemSpacing;
        float f6 = selectedLength;
        float f7 = f6 - f4;
        // In the 4-item example (step 25dp, selected 45dp) with i = 1 at rest, the highlight spans
        // 165dp to 210dp, exactly over the stretched base line.
        if (f3 == 0.0f) {
            float f8 = (i * f5) + width2;
            canvas.drawLine(f8, height, f8 + f6, height, paint);
        } else if (i == size - 1) {
            // Wrapping from the last item back to the first.
            canvas.drawLine(width2, height, width2 + (f6 * f3), height, paint);
            // f9 is the row's right end (260dp in the example), and f10 lies one selected length
            // before it. While the head on the first line grows to f6 × f3, the tail's left edge
            // moves 1.2 times as fast, so the tail vanishes once f3 reaches about 0.83.
            float f9 = width2 + (size * f5) - itemSpacing + f7;
            float f10 = f9 - f6;
            float f11 = selectedLength;
            canvas.drawLine(f10 + (Math.min(f3 * 1.2f, 1.0f) * f11), height, f9, height, paint);
        } else {
            // f12 is the highlight's left edge. In the first half the right end extends by up to
            // one step; in the second half the left end catches up. Example: i = 1 and f3 = 0.25
            // give 165dp to 222.5dp.
            float f12 = width2 + (i * f5);
            if (f3 <= 0.5d) {
                canvas.drawLine(f12, height, (f6 + f12) + (f3 * 2.0f * f5), height, paint);
            } else {
                // The right end stays at the value the first half reached at 0.5 (235dp for i =
                // 1). At f3 = 1 the left end lands on the next item's start.
                canvas.drawLine(f12 + ((f3 - 0.5f) * f5 * 2.0f), height, f4 + f6 + itemSpacing + f12, height, paint);
            }
        }
    }
}
