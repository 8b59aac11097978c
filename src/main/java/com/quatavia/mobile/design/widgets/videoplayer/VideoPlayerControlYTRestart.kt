/*
 * Restart lambda that calls the VideoPlayerControlYT composable again with the arguments of its
 * first call. On invoke it passes the restart composer and the default mask. It also passes the
 * stored changed flags with bit 1 set, run through ChangedFlags.updateChangedFlags. The flags
 * argument of invoke is not read.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import util.ChangedFlags

private class VideoPlayerControlYTRestart(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val currentItem: VideoPlayerSource,
    private val onStateChange: (VideoPlayerControlState) -> Unit,
    private val videoPlayerConfig: VideoPlayerConfig,
    private val ShouldShowUpComingView: (Composer, Int) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 1 turns a stored 4 into 5 before updateChangedFlags sees it.
        VideoPlayerControlYT(
            lifecycleOwner = lifecycleOwner,
            context = context,
            currentItem = currentItem,
            onStateChange = onStateChange,
            videoPlayerConfig = videoPlayerConfig,
            ShouldShowUpComingView = ShouldShowUpComingView,
            composer, ChangedFlags.updateChangedFlags(changed or 1),defaultMask
        )
    }

}
