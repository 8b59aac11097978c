/*
 * Runnable that calls a stored tracking callback when it runs, for example when posted to a view
 * or handler. Index 0 and every other index both end in a single invoke() of the callback, so the
 * index does not change what happens.
 */
package com.tormevia.nmg.fragment;

import kotlin.jvm.internal.Intrinsics;
import functions.Callback;

public final class BubbleTrackingRunnable implements Runnable {
    public final int index;
    public final Callback bubbleListTracking;

    public BubbleTrackingRunnable(Callback bubbleListTracking, int index) {
        this.index = index;
        this.bubbleListTracking = bubbleListTracking;
    }

    @Override
    public final void run() {
        int index = this.index;
        Callback bubbleListTracking = this.bubbleListTracking;
        switch(index) {
            case 0: {
                int defaultFlag = HomePage.DEFAULT_FLAG;
                // Throws if the callback is null, before it can be invoked.
                Intrinsics.checkNotNullParameter(bubbleListTracking, "$bubbleListTracking");
                bubbleListTracking.invoke();
                return;
            }
            default: {
                int defaultFlag = HomePage2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(bubbleListTracking, "$bubbleListTracking");
                bubbleListTracking.invoke();
            }
        }
    }
}
