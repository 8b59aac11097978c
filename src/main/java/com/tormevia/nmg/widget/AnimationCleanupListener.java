/*
 * Clears a NewsDetailView's finished animator reference and notifies the view, whether the
 * animation ends or is cancelled. Mode 0 clears showAnimator, any other mode clears hideAnimator,
 * and both paths then call onAnimatorFinished.
 */
package com.tormevia.nmg.widget;

import android.animation.Animator;

public final class AnimationCleanupListener implements Animator.AnimatorListener {
    /**
     * Selects the field to clear: 0 means showAnimator and every other value means hideAnimator.
     */
    public final int mode;
    public final NewsDetailView view;

    public AnimationCleanupListener(NewsDetailView newsDetailView, int i) {
        this.mode = i;
        this.view = newsDetailView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel takes the same path as end, and the field is nulled before onAnimatorFinished
        // runs, so that call already sees it as null.
        NewsDetailView newsDetailView = this.view;
        switch (this.mode) {
            case 0:
                newsDetailView.showAnimator = null;
                newsDetailView.onAnimatorFinished();
                return;
            default:
                newsDetailView.hideAnimator = null;
                newsDetailView.onAnimatorFinished();
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        NewsDetailView newsDetailView = this.view;
        switch (this.mode) {
            case 0:
                newsDetailView.showAnimator = null;
                newsDetailView.onAnimatorFinished();
                return;
            default:
                newsDetailView.hideAnimator = null;
                newsDetailView.onAnimatorFinished();
                return;
        }
    }

    /**
     * Repeat and start need no cleanup, so both callbacks are empty.
     */
    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
