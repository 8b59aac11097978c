/*
 * Draws a segmented page indicator. The canvas width less a 48dp margin is split into one
 * butt-capped segment per real item, with 4dp gaps, all drawn first in the normal colour. The
 * current segment is then redrawn in the selected colour. While the page scrolls, the highlight
 * leaves the current segment from its left edge and fills the next segment by the same length.
 * Each item also gets a negative bottom inset.
 */
package com.tormevia.nmg.widget.homepage.carouselbanner;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SegmentIndicatorDecoration extends RecyclerView.ItemDecoration {
    public static final float DP_UNIT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, Resources.getSystem().getDisplayMetrics());
    public final int bottomOffset;
    public final int normalColor;
    public final Paint paint;
    public final int selectedColor;
    public float segmentLength;
    public final float segmentSpacing;
    public final AccelerateDecelerateInterpolator interpolator;

    public SegmentIndicatorDecoration(int i, int i2) {
        this.selectedColor = i;
        this.normalColor = i2;
        // 36dp; the segments are drawn half of it, 18dp, above the RecyclerView's bottom edge.
        this.bottomOffset = (int) (36 * DP_UNIT);
        this.segmentLength = 16 * DP_UNIT;
        this.segmentSpacing = 4 * DP_UNIT;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        paint.setStrokeCap(Paint.Cap.BUTT);
        // The stroke width equals the 4dp gap, so each segment is 4dp thick.
        paint.setStrokeWidth(segmentSpacing);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // The 36dp bottom inset is negative, so it subtracts from each item's decorated bounds
        // instead of adding space below the item.
        rect.bottom = -bottomOffset;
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
        // Unlike the dot and line indicators, a single item still gets one full segment; only an
        // empty list is skipped.
        if (size == 0) {
            return;
        }
        float max = Math.max(0, size - 1) * segmentSpacing;
        // Example: 5 items on a 400dp canvas leave 16dp of gaps, so each segment is (400 − 16 −
        // 48) / 5 = 67.2dp, and the 352dp row starts at 24dp.
        float width = ((canvas.getWidth() - max) - (48 * DP_UNIT)) / size;
        segmentLength = width;
        float f = (size * width) + max;
        float width2 = (recyclerView.getWidth() - f) / 2.0f;
        float height = recyclerView.getHeight() - (bottomOffset / 2.0f);
        paint.setColor(normalColor);
        float f2 = segmentLength + segmentSpacing;
        float lineStart = width2;
        // The base segments are drawn before the layout manager is checked, so they appear even
        // when no page position is known.
        for (int i = 0; i < size; i++) {
            canvas.drawLine(lineStart, height, lineStart + segmentLength, height, paint);
            lineStart += f2;
        }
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
        // Eased fraction of how far the first visible page's left edge has scrolled past 0,
        // relative to its width.
        float min = interpolator.getInterpolation((float) (findViewByPosition.getLeft() * (-1)) / findViewByPosition.getWidth());
        int i2 = findFirstVisibleItemPosition % size;
        // Between 0 and 1 the modulo leaves the fraction unchanged, so 0 means the page is at
        // rest.
        float f3 = min % 100.0f;
        paint.setColor(selectedColor);
        float f4 = segmentLength;
        float f5 = segmentSpacing + f4;
        if (f3 == 0.0f) {
            // Example at rest with i2 = 2: 24 + 2 × 71.2 = 166.4dp to 233.6dp, exactly over
            // segment 2.
            float f6 = (i2 * f5) + width2;
            canvas.drawLine(f6, height, f6 + f4, height, paint);
            return;
        }
        // While scrolling, the highlight moves from the current segment into the next one.
        float f7 = width2 + (i2 * f5);
        // Example: f3 = 0.25 gives f8 = 16.8dp, so the current segment keeps its last 50.4dp
        // highlighted and the next segment gets its first 16.8dp.
        float f8 = f4 * f3;
        canvas.drawLine(f7 + f8, height, f7 + segmentLength, height, paint);
        // On the last segment only the shrinking part is drawn; nothing grows on the first segment
        // during the wrap.
        if (i2 < size - 1) {
            float f9 = f7 + f5;
            canvas.drawLine(f9, height, f9 + f8, height, paint);
        }
    }
}
