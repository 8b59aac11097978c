/*
 * Global-layout callback that decides on every layout pass whether the soft keyboard is open and
 * swaps a news detail view's bottom bars to match. In mode 0 it reads the window's visible frame
 * through the KPSwitch content root. It compares the screen height minus that frame's bottom with
 * a density-scaled threshold. While the keyboard is up, layoutBottom replaces rootLayout.
 */
package com.tormevia.nmg.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.binding.ChatInputBinding;
//-import app.binding.NewsDetail2Binding;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootFrameLayout;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 0 selects the branch that casts view to NewsDetailView, and a view of another type would
     * fail that cast.
     */
    public final int mode;
    public final FrameLayout view;

    public KeyboardVisibilityListener(FrameLayout frameLayout, int i) {
        this.mode = i;
        this.view = frameLayout;
    }

    // A visible-frame gap larger than 100dp is taken as the soft keyboard being shown.
    @Override
    public final void onGlobalLayout() {
        FrameLayout frameLayout = this.view;
        switch (this.mode) {
            case 0:
                NewsDetailView newsDetailView = (NewsDetailView) frameLayout;
                Rect rect = new Rect();
                Context context = newsDetailView.getContext();
                // Converts 100dp to pixels, rounding by adding 0.5 before truncation. At density
                // 2.75, 275.0 + 0.5 truncates to 275; at density 1.5, 150.5 becomes 150.
                int i2 = (int) ((100 * context.getResources().getDisplayMetrics().density) + 0.5f);
                ChatInputBinding chatInputBinding = newsDetailView.binding;
                ((KPSwitchRootFrameLayout) chatInputBinding.contentRoot).getWindowVisibleDisplayFrame(rect);
                // heightPixels is the display height, so 2000 minus a visible bottom of 1200 gives
                // 800, above a 275 threshold, while a bottom near 2000 gives a small gap.
                int heightDiff = newsDetailView.getContext().getResources().getDisplayMetrics().heightPixels - rect.bottom;
                if (heightDiff > i2) {
                    // Both branches set both views, so after every pass exactly one of rootLayout
                    // and layoutBottom is visible.
                    chatInputBinding.rootLayout.setVisibility(View.GONE);
                    chatInputBinding.layoutBottom.setVisibility(View.VISIBLE);
                } else {
                    chatInputBinding.rootLayout.setVisibility(View.VISIBLE);
                    chatInputBinding.layoutBottom.setVisibility(View.GONE);
                }
                return;
            default:
//-                NewsDetailView2 newsDetailView2 = (NewsDetailView2) frameLayout;
//-                Rect rect2 = new Rect();
//-                Context context2 = newsDetailView2.getContext();
//-                int i4 = (int) ((100 * context2.getResources().getDisplayMetrics().density) + 0.5f);
//-                NewsDetail2Binding newsDetail2Binding = newsDetailView2.binding;
//-                newsDetail2Binding.contentRoot.getWindowVisibleDisplayFrame(rect2);
//-                int heightDiff2 = newsDetailView2.getContext().getResources().getDisplayMetrics().heightPixels - rect2.bottom;
//-                if (heightDiff2 > i4) {
//-                    newsDetail2Binding.rootLayout.setVisibility(View.GONE);
//-                    newsDetail2Binding.layoutBottom.setVisibility(View.VISIBLE);
//-                } else {
//-                    newsDetail2Binding.rootLayout.setVisibility(View.VISIBLE);
//-                    newsDetail2Binding.layoutBottom.setVisibility(View.GONE);
//-                }
                return;
        }
    }
}
