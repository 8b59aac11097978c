/*
 * Animates a VideoDetailView's player container on each frame: the animator's Float value becomes
 * the height, and the width is that height divided by the view's aspectRatio. Both mode branches
 * resize identically.
 */
package com.tormevia.nmg.widget

import android.animation.ValueAnimator

class VideoDetailResizeListener(private val videoDetailView: VideoDetailView, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                videoDetailView.binding.playerContainer?.takeIf { it.layoutParams != null }?.let {
                    val layoutParams = it.layoutParams
                    // The cast requires a Float animator; e.g. a value of 360.9 gives height 360,
                    // and an aspectRatio of 0.5 would give width 720.
                    layoutParams.height = (animator.animatedValue as Float).toInt()
                    layoutParams.width = (layoutParams.height / videoDetailView.aspectRatio).toInt()
                    // The params are written back through binding.playerContainer rather than it;
                    // reassigning them is what triggers a new layout.
                    videoDetailView.binding.playerContainer?.layoutParams = layoutParams
                }
            }
            else -> {
                videoDetailView.binding.playerContainer?.takeIf { it.layoutParams != null }?.let {
                    val layoutParams = it.layoutParams
                    layoutParams.height = (animator.animatedValue as Float).toInt()
                    layoutParams.width = (layoutParams.height / videoDetailView.aspectRatio).toInt()
                    videoDetailView.binding.playerContainer?.layoutParams = layoutParams
                }
            }
        }
    }

}
