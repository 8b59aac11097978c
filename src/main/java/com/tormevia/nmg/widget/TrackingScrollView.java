/*
 * NestedScrollView that reports how far down its content is shown and tracks how far a drag has
 * gone. onTouchEvent starts tracking on the first move of a gesture and stops it on any other
 * action. While tracking, onScrollChanged moves trackStartY forward. Once minScrollPercent is
 * positive, onLayout lowers it to any smaller scroll percent it sees.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingScrollView extends NestedScrollView {

    public int minScrollPercent = -1;
    public boolean tracking;
    public int trackStartY;

    public final WidgetCallback getListener() {
        return (WidgetCallback) null;
    }

    public final void setListener(WidgetCallback widgetCallback) {
        minScrollPercent = -1;
    }

    public TrackingScrollView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TrackingScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TrackingScrollView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Takes the height of the first child as the content height, or 0 when there is no child.
     */
    private final int getScrollRange() {
        if (getChildCount() <= 0) {
            return 0;
        }
        return getChildAt(0).getHeight();
    }

    /**
     * Gives the visible bottom edge, (height + scrollY - padding), as a truncated percentage of
     * the content height, or -1 when that height is 0 or less. For example, a height of 1000,
     * scrollY 500, no padding and a 3000 px child give 1500/3000*100 = 50.
     */
    public final int getScrollPercent() {
        int scrollRange = getScrollRange();
        return scrollRange <= 0 ? -1 : (int) (((float) ((getHeight() + getScrollY()) - getPaddingBottom()) - getPaddingTop()) / ((float) scrollRange) * 100);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (minScrollPercent > 0 && getScrollPercent() < minScrollPercent) {
            minScrollPercent = getScrollPercent();
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (tracking) {
            int scrollY = getScrollY();
            // Advance the tracking start in 200px steps while dragging
            if (scrollY - trackStartY >= 200) {
                // Moves by only one step per callback, so a jump from 0 to 450 in a single call
                // leaves trackStartY at 200 until the next scroll change.
                trackStartY = trackStartY + 200;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        switch (ev.getActionMasked()) {
            // 2 is ACTION_MOVE. trackStartY is captured only on the first move, so later moves
            // keep that starting point. Every other action, including down, up and cancel, ends
            // tracking.
            case 2:
                if (!tracking) {
                    tracking = true;
                    trackStartY = getScrollY();
                    break;
                }
                break;
            default:
                tracking = false;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
