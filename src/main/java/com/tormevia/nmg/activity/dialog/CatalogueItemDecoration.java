/*
 * Sets item spacing for several lists, choosing the layout by type and by each item's adapter
 * position. Types 1 and 5 give the same two-column grid, 2 and 6 the same negative overlap, and 3
 * and 4 the same vertical gap. Type 0 is a horizontal row, and any other value gives a staggered
 * layout. Each case first lets the base class clear outRect, then sets every side.
 */
package com.tormevia.nmg.activity.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tormevia.nmg.utils.ViewUtils2;

public final class CatalogueItemDecoration extends RecyclerView.ItemDecoration {
    public final int type;

    public CatalogueItemDecoration(int type) {
        this.type = type;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.type) {
            case 0:
                {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    // Each item gets 16dp on its right and only the first also gets 16dp on its
                    // left, so the row starts and ends inset by 16dp with 16dp between items.
                    int right = SizeUtils.dp2px(16.0F);
                    int left;
                    if (position == 0) {
                        left = SizeUtils.dp2px(16.0F);
                    } else {
                        left = 0;
                    }
                    outRect.set(left, 0, right, 0);
                    break;
                }
            case 1:
                {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Column is position mod 2. For example, position 3 gives column 1, so left is
                    // 4dp and right is 16dp, and neighbouring columns leave 4dp + 4dp = 8dp
                    // between them. Java's % keeps the sign, so NO_POSITION (-1) gives column -1
                    // and 4dp on both sides.
                    int column = parent.getChildAdapterPosition(view) % 2;
                    float left = column == 0 ? ViewUtils2.dpToPx(16.0F) : ViewUtils2.dpToPx(4.0F);
                    float right = column == 1 ? ViewUtils2.dpToPx(16.0F) : ViewUtils2.dpToPx(4.0F);
                    outRect.set((int) left, (int) ViewUtils2.dpToPx(8.0F), (int) right, (int) ViewUtils2.dpToPx(8.0F));
                    break;
                }
            case 2:
                super.getItemOffsets(outRect, view, parent, state);
                // Negative bottom offsets make each next item overlap the previous one by 2dp; the
                // first item also gets -2dp at the top.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, -((int) ViewUtils2.dpToPx(2.0F)), 0, -((int) ViewUtils2.dpToPx(2.0F)));
                } else {
                    outRect.set(0, 0, 0, -((int) ViewUtils2.dpToPx(2.0F)));
                }
                break;
            case 3:
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets 8dp above it; with 8dp below every item, items end up
                // 8dp apart.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, (int) ViewUtils2.dpToPx(8.0F), 0, (int) ViewUtils2.dpToPx(8.0F));
                } else {
                    outRect.set(0, 0, 0, (int) ViewUtils2.dpToPx(8.0F));
                }
                break;
            case 4:
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, (int) ViewUtils2.dpToPx(8.0F), 0, (int) ViewUtils2.dpToPx(8.0F));
                } else {
                    outRect.set(0, 0, 0, (int) ViewUtils2.dpToPx(8.0F));
                }
                break;
            case 5:
                {
                    super.getItemOffsets(outRect, view, parent, state);
                    int column = parent.getChildAdapterPosition(view) % 2;
                    float left = column == 0 ? ViewUtils2.dpToPx(16.0F) : ViewUtils2.dpToPx(4.0F);
                    float right = column == 1 ? ViewUtils2.dpToPx(16.0F) : ViewUtils2.dpToPx(4.0F);
                    outRect.set((int) left, (int) ViewUtils2.dpToPx(8.0F), (int) right, (int) ViewUtils2.dpToPx(8.0F));
                    break;
                }
            case 6:
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, -((int) ViewUtils2.dpToPx(2.0F)), 0, -((int) ViewUtils2.dpToPx(2.0F)));
                } else {
                    outRect.set(0, 0, 0, -((int) ViewUtils2.dpToPx(2.0F)));
                }
                break;
            default:
                {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    int left;
                    int right;
                    // Items after the first alternate the wide margin between the right and left side
                    if (position != 0) {
                        if (position % 2 == 1) {
                            left = SizeUtils.dp2px(30.0F);
                            right = SizeUtils.dp2px(6.0F);
                        } else {
                            right = SizeUtils.dp2px(30.0F);
                            left = SizeUtils.dp2px(6.0F);
                        }
                    } else {
                        // The first item has no side margin and spans the full width.
                        left = 0;
                        right = 0;
                    }
                    // Bottom is 30dp for the first item and 24dp for the rest. For example,
                    // position 1 gets left 30dp and right 6dp, while position 2 gets left 6dp and
                    // right 30dp.
                    outRect.set(left, 0, right,
                            position == 0 ? SizeUtils.dp2px(30.0F)
                            : position != 0 ? SizeUtils.dp2px(24.0F) : 0);
                    break;
                }
        }
    }
}
