/*
 * Fires a callback when a RecyclerView's scroll state becomes 0 (idle) while the list is VISIBLE
 * (0). Both kind values run the same check, so kind does not change the behavior.
 */
package com.tormevia.nmg.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r1_2;

import kotlin.jvm.internal.Intrinsics;

import functions.Callback;

public final class ScrollEndListener extends r1_2 {
    public final int kind;
    public final Callback callback;

    public ScrollEndListener(Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    // Runs the callback once a visible list comes to rest
    @Override
    public final void a(RecyclerView recyclerView, int newState) {
        Callback callback = this.callback;
        switch(this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // A list that is hidden or GONE stops scrolling without firing. Every return to
                // idle fires again, so the callback can run many times.
                if(newState == 0 && recyclerView.getVisibility() == 0) {
                    callback.invoke();
                }

                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if(newState == 0 && recyclerView.getVisibility() == 0) {
                    callback.invoke();
                }
            }
        }
    }
}
