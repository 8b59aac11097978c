package com.tormevia.nmg.widget;

import android.animation.Animator;

/**
 * Mode 0 clears the view's animator. Other modes clear snapAnimator and also update refresh and
 * release isLoading.
 */
public final class DetailAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final VideoDetailView self;

    public DetailAnimatorListener(VideoDetailView videoDetailView, int i) {
        this.mode = i;
        this.self = videoDetailView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        VideoDetailView videoDetailView = this.self;
        int i = this.mode;
        switch (i) {
            case 0:
                ef.f_2.r(animator, "animation");
                // Cancel and end run the same cleanup, so a cancelled animation still clears its
                // field and reattaches the scroll listener.
                videoDetailView.animator = null;
                VideoDetailView.attachScrollListener(videoDetailView);
                return;
            default:
                ef.f_2.r(animator, "animation");
                // Because this also runs on cancel, isLoading is reset even when the snap
                // animation is interrupted.
                videoDetailView.snapAnimator = null;
                VideoDetailView.attachScrollListener(videoDetailView);
                videoDetailView.updateRefreshEnabled();
                videoDetailView.isLoading = false;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        VideoDetailView videoDetailView = this.self;
        int i = this.mode;
        switch (i) {
            case 0:
                ef.f_2.r(animator, "animation");
                videoDetailView.animator = null;
                VideoDetailView.attachScrollListener(videoDetailView);
                return;
            // Keep this in step with onAnimationCancel, because both paths must leave isLoading
            // false.
            default:
                ef.f_2.r(animator, "animation");
                videoDetailView.snapAnimator = null;
                VideoDetailView.attachScrollListener(videoDetailView);
                videoDetailView.updateRefreshEnabled();
                videoDetailView.isLoading = false;
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // Repeat and start need no action in any mode.
        switch (this.mode) {
            case 0:
                ef.f_2.r(animator, "animation");
                break;
            default:
                ef.f_2.r(animator, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                ef.f_2.r(animator, "animation");
                break;
            default:
                ef.f_2.r(animator, "animation");
                break;
        }
    }
}
