/*
 * Creates the PlayerView for an ExoPlayer in a view factory. It hides and disables the built-in
 * controller and fits the video inside the view's bounds. It then attaches the given player and
 * makes the view fill its parent.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer as q_2
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

internal class VideoPlayerViewFactory(
    private val context: Context,
    private val exoPlayer: q_2,
):(Context) -> PlayerView{
    override fun invoke(it: Context): PlayerView {
        // The view uses the constructor's context, not the one passed to invoke.
        return PlayerView(context).apply {
            hideController()
            // useController set to false keeps the controller from coming back, beyond
            // hideController hiding it now.
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            player = exoPlayer
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

}
