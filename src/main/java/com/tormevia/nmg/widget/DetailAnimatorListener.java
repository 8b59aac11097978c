/*
 * Animator listener that returns a VideoDetailView to its idle state when one of two animations
 * stops. Mode 0 serves the view's animator field; any other mode serves snapAnimator. Cancel and
 * end run the same code for each mode, so the view is reset however the animation stops. Start and
 * repeat only null-check their argument.
 */
package com.tormevia.nmg.widget;

import android.animation.Animator;

public final class DetailAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final VideoDetailView self;

    public DetailAnimatorListener(VideoDetailView videoDetailView, int i) {
        this.mode = i;
        this.self = videoDetailView;
    }

    /**
     * Clears the finished animator's reference on the view and attaches the scroll listener again.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        VideoDetailView videoDetailView = this.self;
        int i = this.mode;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                // A null animator field marks that no such animation is running.
                videoDetailView.animator = null;
                VideoDetailView.attachScrollListener(videoDetailView);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                // Besides clearing snapAnimator and reattaching scrolling, this re-evaluates
                // pull-to-refresh and clears isLoading so loading can start again.
                videoDetailView.snapAnimator = null;
                VideoDetailView.attachScrollListener(videoDetailView);
                videoDetailView.updateRefreshEnabled();
                videoDetailView.isLoading = false;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Mirrors onAnimationCancel, so a finished animation leaves the same state as a cancelled
        // one.
        VideoDetailView videoDetailView = this.self;
        int i = this.mode;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                videoDetailView.animator = null;
                VideoDetailView.attachScrollListener(videoDetailView);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                videoDetailView.snapAnimator = null;
                VideoDetailView.attachScrollListener(videoDetailView);
                videoDetailView.updateRefreshEnabled();
                videoDetailView.isLoading = false;
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // No work beyond the null check for either mode.
        switch (this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
                break;
        }
    }
}
