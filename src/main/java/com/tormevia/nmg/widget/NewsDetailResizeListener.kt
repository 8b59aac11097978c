/*
 * Animates the size of a NewsDetailView's player container: on every frame the animator's current
 * Float value becomes the container height, and the width is derived as that height divided by the
 * view's aspectRatio. Both mode branches apply the same resize.
 */
package com.tormevia.nmg.widget

import android.animation.ValueAnimator

class NewsDetailResizeListener(private val newsDetailView: NewsDetailView, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {

            0 -> {
                newsDetailView.binding.playerContainer?.takeIf { it.layoutParams != null }?.let {
                    val layoutParams = it.layoutParams
                    // The animator must produce Float values or this cast throws; e.g. a value of
                    // 405.7 gives height 405, and if aspectRatio is 0.75 the width becomes 540.
                    layoutParams.height = (animation.animatedValue as Float).toInt()
                    layoutParams.width = (layoutParams.height / newsDetailView.aspectRatio).toInt()
                    // Reassigning the params is what makes the view lay out again at the new size;
                    // changing the fields alone would not.
                    it.layoutParams = layoutParams
                }
            }
            else -> {
                newsDetailView.binding.playerContainer?.takeIf { it.layoutParams != null }?.let {
                    val layoutParams = it.layoutParams
                    layoutParams.height = (animation.animatedValue as Float).toInt()
                    layoutParams.width = (layoutParams.height / newsDetailView.aspectRatio).toInt()
                    it.layoutParams = layoutParams
                }
            }
        }
    }

}
