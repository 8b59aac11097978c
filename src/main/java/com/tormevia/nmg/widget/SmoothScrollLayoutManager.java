package com.tormevia.nmg.widget;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps PreCachingLayoutManager's extra layout space. In A0, it stores the target position i in a
 * y0_2 scroller and hands that scroller to B0.
 */
public final class SmoothScrollLayoutManager extends PreCachingLayoutManager {

    @Override
    public final void A0(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        androidx.recyclerview.widget.y0_2 smoothScroller = new androidx.recyclerview.widget.y0_2(this, recyclerView.getContext(), 3);
        smoothScroller.a = i;
        B0(smoothScroller);
    }

}
