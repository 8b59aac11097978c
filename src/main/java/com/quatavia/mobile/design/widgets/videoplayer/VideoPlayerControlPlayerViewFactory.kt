/*
 * Builds the PlayerView for an AndroidView factory: a full-size view bound to the given player,
 * with its built-in controls hidden and disabled and the video scaled to fit.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

internal class VideoPlayerControlPlayerViewFactory(
    private val context: Context,
    private val exoPlayer: ExoPlayer
) : (Context) -> PlayerView {

    override fun invoke(it: Context): PlayerView {
        val view = PlayerView(context)

        view.apply {
            hideController()
            player = exoPlayer

            layoutParams = FrameLayout.LayoutParams(
                 ViewGroup.LayoutParams.MATCH_PARENT,
                 ViewGroup.LayoutParams.MATCH_PARENT
            )

            useController = false

            // FIT keeps the video's aspect ratio, leaving empty bands rather than cropping.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        return view
    }
}
