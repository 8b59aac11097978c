/*
 * Animation listener that marks MainActivity's bottom bar VISIBLE when an animation ends; start
 * and repeat events are ignored.
 */
package com.tormevia.nmg.activity;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import databinding.MainContentBinding;

public final class MainBottomBarShowListener implements Animation.AnimationListener {
    public final MainActivity activity;

    public MainBottomBarShowListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        FrameLayout mainBottomBar = ((MainContentBinding) this.activity.getBinding().content).mainBottomBar;
        // Visibility changes only after the animation completes, so until then the bar keeps
        // whatever visibility it had before, which may be GONE.
        mainBottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
