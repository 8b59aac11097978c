/*
 * Renders TVDetailVideoView with fixed YouTube sample data in the same shape as the Vimeo preview:
 * three VideoItem entries go into one VideoPlayerControlItems, the five callbacks do nothing, and
 * the upcoming slot uses TVDetailVideoPreviewSamples.youtubeUpcomingView.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.quatavia.mobile.design.widgets.videoplayer.VideoItem
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlItems

/**
 * Reads LocalLifecycleOwner.current, so it only works inside a composition.
 */
@Composable
fun TVDetailVideoView_Youtube_Preview() {
    // Items differ only by title; the watch URL, thumbnail, "00:00" value and "youtube" tag
    // repeat.
    val videoPlayerControlItems = VideoPlayerControlItems(
        VideoItem("Video 1", "https://www.youtube.com/watch?v=123", "https://i.ytimg.com/vi/123/hqdefault.jpg", "00:00", "youtube"),
        VideoItem("Video 0", "https://www.youtube.com/watch?v=123", "https://i.ytimg.com/vi/123/hqdefault.jpg", "00:00", "youtube"),
        VideoItem("Video 2", "https://www.youtube.com/watch?v=123", "https://i.ytimg.com/vi/123/hqdefault.jpg", "00:00", "youtube")
    )
    // videoPlayerConfig is left at its default
    TVDetailVideoView(
        LocalLifecycleOwner.current,
        videoPlayerControlItems,
        {},
        {},
        {},
        {},
        {},
        ShouldShowUpcomingVideoView = TVDetailVideoPreviewSamples.youtubeUpcomingView
    )
}
