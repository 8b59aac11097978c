package com.tormevia.nmg.activity.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a2_2;
import androidx.recyclerview.widget.j1;

import com.tormevia.nmg.utils.ViewUtils2;

/**
 * Item offsets for several lists, chosen by type. Every case calls super first, then replaces all
 * four sides with outRect.set.
 */
public final class CatalogueItemDecoration extends j1 {
    public final int type;

    public CatalogueItemDecoration(int type) {
        this.type = type;
    }

    @Override
    public final void f(Rect outRect, View view, RecyclerView parent, a2_2 state) {
        switch (this.type) {
            case 0:
                {
                    super.f(outRect, view, parent, state);
                    int position = RecyclerView.L(view);
                    int right = com.blankj.utilcode.util.d_2.a(16.0F);
                    int left;
                    // Only the first item gets left spacing. Every item has right spacing, so
                    // neighbouring items are separated by one 16 gap, not two.
                    if (position == 0) {
                        left = com.blankj.utilcode.util.d_2.a(16.0F);
                    } else {
                        left = 0;
                    }
                    outRect.set(left, 0, right, 0);
                    break;
                }
            case 1:
                {
                    super.f(outRect, view, parent, state);
                    // Two columns: an even index is the left column. The outer edges get 16 and
                    // the inner edges 4 each, so the gap between columns is 4 + 4 = 8. Rows are 8
                    // + 8 = 16 apart.
                    int column = RecyclerView.L(view) % 2;
                    float left = column == 0 ? ViewUtils2.dpToPx(16.0F) : ViewUtils2.dpToPx(4.0F);
                    float right = column == 1 ? ViewUtils2.dpToPx(16.0F) : ViewUtils2.dpToPx(4.0F);
                    outRect.set((int) left, (int) ViewUtils2.dpToPx(8.0F), (int) right, (int) ViewUtils2.dpToPx(8.0F));
                    break;
                }
            case 2:
                super.f(outRect, view, parent, state);
                if (RecyclerView.L(view) == 0) {
                    // Negative offsets make each item overlap the next by 2, and the first item
                    // also moves up by 2.
                    outRect.set(0, -((int) ViewUtils2.dpToPx(2.0F)), 0, -((int) ViewUtils2.dpToPx(2.0F)));
                } else {
                    outRect.set(0, 0, 0, -((int) ViewUtils2.dpToPx(2.0F)));
                }
                break;
            case 3:
                super.f(outRect, view, parent, state);
                if (RecyclerView.L(view) == 0) {
                    // Only the first item gets 8 above; every item gets 8 below, so items are 8
                    // apart.
                    outRect.set(0, (int) ViewUtils2.dpToPx(8.0F), 0, (int) ViewUtils2.dpToPx(8.0F));
                } else {
                    outRect.set(0, 0, 0, (int) ViewUtils2.dpToPx(8.0F));
                }
                break;
            // Cases 4, 5 and 6 repeat cases 3, 1 and 2. Keep each pair in step when changing
            // spacing.
            case 4:
                super.f(outRect, view, parent, state);
                if (RecyclerView.L(view) == 0) {
                    outRect.set(0, (int) ViewUtils2.dpToPx(8.0F), 0, (int) ViewUtils2.dpToPx(8.0F));
                } else {
                    outRect.set(0, 0, 0, (int) ViewUtils2.dpToPx(8.0F));
                }
                break;
            case 5:
                {
                    super.f(outRect, view, parent, state);
                    int column = RecyclerView.L(view) % 2;
                    float left = column == 0 ? ViewUtils2.dpToPx(16.0F) : ViewUtils2.dpToPx(4.0F);
                    float right = column == 1 ? ViewUtils2.dpToPx(16.0F) : ViewUtils2.dpToPx(4.0F);
                    outRect.set((int) left, (int) ViewUtils2.dpToPx(8.0F), (int) right, (int) ViewUtils2.dpToPx(8.0F));
                    break;
                }
            case 6:
                super.f(outRect, view, parent, state);
                if (RecyclerView.L(view) == 0) {
                    outRect.set(0, -((int) ViewUtils2.dpToPx(2.0F)), 0, -((int) ViewUtils2.dpToPx(2.0F)));
                } else {
                    outRect.set(0, 0, 0, -((int) ViewUtils2.dpToPx(2.0F)));
                }
                break;
            default:
                {
                    super.f(outRect, view, parent, state);
                    int position = RecyclerView.L(view);
                    int left;
                    int right;
                    // Items after the first alternate the wide margin between the right and left side
                    if (position != 0) {
                        // Odd indexes get 30 left and 6 right, and even ones get 6 left and 30
                        // right. Index 0 has no side margins.
                        if (position % 2 == 1) {
                            left = com.blankj.utilcode.util.d_2.a(30.0F);
                            right = com.blankj.utilcode.util.d_2.a(6.0F);
                        } else {
                            right = com.blankj.utilcode.util.d_2.a(30.0F);
                            left = com.blankj.utilcode.util.d_2.a(6.0F);
                        }
                    } else {
                        left = 0;
                        right = 0;
                    }
                    // The bottom spacing is 30 under the first item and 24 under every other item.
                    outRect.set(left, 0, right,
                            position == 0 ? com.blankj.utilcode.util.d_2.a(30.0F)
                            : position != 0 ? com.blankj.utilcode.util.d_2.a(24.0F) : 0);
                    break;
                }
        }
    }
}
