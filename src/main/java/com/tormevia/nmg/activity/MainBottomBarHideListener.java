/*
 * Animation listener that hides MainActivity's bottom bar once the animation ends, by setting the
 * content binding's mainBottomBar to GONE.
 */
package com.tormevia.nmg.activity;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import databinding.MainContentBinding;

public final class MainBottomBarHideListener implements Animation.AnimationListener {
    public final MainActivity activity;

    public MainBottomBarHideListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        FrameLayout mainBottomBar = ((MainContentBinding) this.activity.getBinding().content).mainBottomBar;
        // GONE is set only at the end, so the bar stays visible while it animates out and
        // afterwards takes no layout space.
        mainBottomBar.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
