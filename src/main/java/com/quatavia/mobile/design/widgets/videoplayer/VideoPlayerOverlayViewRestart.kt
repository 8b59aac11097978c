/*
 * Restart lambda for VideoPlayerOverlayView that holds the box scope, control state, optional
 * item, upcoming-view content, changed flags and default mask. On invoke it calls the overlay
 * again with the restart composer and the changed flags with bit 1 set, passed through
 * ChangedFlags.updateChangedFlags.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import util.ChangedFlags

private class VideoPlayerOverlayViewRestart(
    private val boxScope: BoxScope,
    private val playerControlState: VideoPlayerControlState,
    private val currentItem: VideoPlayerSource?,
    private val ShouldShowUpComingView: (Composer, Int) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // A null currentItem is passed on unchanged.
        VideoPlayerOverlayView(boxScope = boxScope, playerControlState = playerControlState, currentItem = currentItem, ShouldShowUpComingView = ShouldShowUpComingView, composer, ChangedFlags.updateChangedFlags(changed or 1) ,defaultMask)
    }
}
