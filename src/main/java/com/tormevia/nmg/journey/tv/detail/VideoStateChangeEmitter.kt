/*
 * Passes a video player control state to the view model's playerState through emit.
 */
package com.tormevia.nmg.journey.tv.detail

import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlState

internal suspend fun emitVideoPlayerState(
    model: TVDetailViewModel,
    playState: VideoPlayerControlState
) {
    model.playerState.emit(playState)
}
