/*
 * Item decoration that sets dp-based gaps for the lists on a VideoDetailView. Mode 0 spaces a
 * horizontal row with start and end insets; any other mode spaces a vertical list with top and
 * bottom insets. Only an item's adapter position, compared with the adapter's item count, decides
 * its inset.
 */
package com.tormevia.nmg.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Selects the horizontal rules (0) or the vertical rules (any other value).
     */
    public final int mode;
    public final VideoDetailView self;

    public DetailSpacingDecoration(VideoDetailView videoDetailView, int i) {
        this.mode = i;
        this.self = videoDetailView;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (mode) {
            case 0:
                {
                    // Horizontal list: start inset on the first item, end inset on the last one.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                    super.getItemOffsets(outRect, view, parent, state);
                    // Example with three items: position 0 gets a 20 dp start, position 1 a 10 dp
                    // start, and position 2 a 10 dp start plus a 20 dp end.
                    int position = parent.getChildAdapterPosition(view);
                    // With one item, position 0 is also the last, but this branch wins, so that
                    // item gets no end inset.
                    if (position == 0) {
                        outRect.set(VideoDetailView.dpToPx(20.0F), 0, 0, 0);
                    } else {
                        RecyclerView.Adapter<?> adapter = parent.getAdapter();
                        // A missing adapter compares against -1, which no valid adapter position
                        // equals, so the item takes the middle spacing.
                        if (position == (adapter != null ? adapter.getItemCount() - 1 : -1)) {
                            outRect.set(VideoDetailView.dpToPx(10.0F), 0, VideoDetailView.dpToPx(20.0F), 0);
                        } else {
                            outRect.set(VideoDetailView.dpToPx(10.0F), 0, 0, 0);
                        }
                    }
                    return;
                }
            default:
                {
                    // Vertical list: top inset on every item, extra bottom inset on the last one.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                    super.getItemOffsets(outRect, view, parent, state);
                    // Example with three items: position 0 gets a 25 dp top, position 1 a 20 dp
                    // top, and position 2 a 20 dp top plus a 25 dp bottom.
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.set(0, VideoDetailView.dpToPx(25.0F), 0, 0);
                    } else {
                        RecyclerView.Adapter<?> adapter = parent.getAdapter();
                        // Unlike mode 0, a missing adapter throws here instead of being tolerated.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
                        if (position == adapter.getItemCount() - 1) {
                            outRect.set(0, VideoDetailView.dpToPx(20.0F), 0, VideoDetailView.dpToPx(25.0F));
                        } else {
                            outRect.set(0, VideoDetailView.dpToPx(20.0F), 0, 0);
                        }
                    }
                    return;
                }
        }
    }
}
