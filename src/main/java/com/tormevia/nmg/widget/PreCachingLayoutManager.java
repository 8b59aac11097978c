/*
 * Vertical, non-reversed LinearLayoutManager that tells RecyclerView how much extra space beyond
 * the visible area to lay out, so items off screen are laid out before they scroll in.
 */
package com.tormevia.nmg.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class PreCachingLayoutManager extends LinearLayoutManager {

    public final int defaultExtraSpace = 5000;
    public int extraSpace = -1;

    public PreCachingLayoutManager() {
        super(null, 1, false);
    }

    public PreCachingLayoutManager(Context context) {
        super(context, 1, false);
    }

    /**
     * A positive extraSpace wins, while 0 or the initial -1 falls back to 5000 px. For example, an
     * extraSpace of 1200 returns 1200.
     */
    @Override
    public final int getExtraLayoutSpace(RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (extraSpace > 0) {
            return extraSpace;
        }
        return defaultExtraSpace;
    }

}
