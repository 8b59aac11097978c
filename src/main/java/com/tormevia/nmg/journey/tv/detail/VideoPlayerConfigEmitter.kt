/*
 * Hands a video player config to the view model's playerConfig through emit.
 */
package com.tormevia.nmg.journey.tv.detail

import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig

internal suspend fun emitVideoPlayerConfig(model: TVDetailViewModel, config: VideoPlayerConfig) {
    model.playerConfig.emit(config)
}
