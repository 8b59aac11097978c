/*
 * Posted task that scrolls a news detail list to a stored position. Mode 0 hands a NewsDetailView
 * and the position to a scroll helper. Any other mode casts to NewsDetailView2 and passes the
 * position to its recyclerView.
 */
package com.tormevia.nmg.widget;

import android.widget.FrameLayout;

public final class PositionRunnable implements Runnable {
    public final int mode;
    public final FrameLayout view;
    public final int position;

    /**
     * Position comes before mode in the parameters, the reverse of the field order.
     */
    public PositionRunnable(FrameLayout frameLayout, int i, int i2) {
        this.mode = i2;
        this.view = frameLayout;
        this.position = i;
    }

    @Override
    public final void run() {
        int i = this.mode;
        int i2 = this.position;
        FrameLayout frameLayout = this.view;
        switch (i) {
            case 0:
                NewsDetailView$initView$8$2.scrollToPosition((NewsDetailView) frameLayout, i2);
                return;
            default:
                NewsDetailView2 newsDetailView2 = (NewsDetailView2) frameLayout;
                newsDetailView2.recyclerView.o0(i2);
                return;
        }
    }
}
