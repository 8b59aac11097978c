/*
 * Deep link URL with its parameters; by default an ad is loaded and a video player config is
 * attached.
 */
package com.tormevia.nmg.model

import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig

data class DeepLink(
    val url: String,
    val params: Map<String,String>,
    val needToLoadAd: Boolean = true,
    val videoPlayerConfig: VideoPlayerConfig? = VideoPlayerConfig(true)
)
