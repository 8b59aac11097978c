/*
 * Renders TVDetailVideoView with fixed Vimeo sample data: three VideoItem entries are bundled into
 * one VideoPlayerControlItems, all five callbacks do nothing, and the upcoming slot comes from
 * TVDetailVideoPreviewSamples.vimeoUpcomingView.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.quatavia.mobile.design.widgets.videoplayer.VideoItem
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlItems

/**
 * Must run inside a composition, because LocalLifecycleOwner.current can only be read there.
 */
@Composable
fun TVDetailVideoView_Viemo_Preview() {
    // The three items differ only by title; the URL, thumbnail, "00:00" value and "vimeo" tag
    // repeat.
    val videoPlayerControlItems = VideoPlayerControlItems(
        VideoItem("Video 1", "https://player.vimeo.com/external/123.mp4?s=123&profile_id=123", "https://i.vimeocdn.com/video/123.jpg", "00:00", "vimeo"),
        VideoItem("Video 0", "https://player.vimeo.com/external/123.mp4?s=123&profile_id=123", "https://i.vimeocdn.com/video/123.jpg", "00:00", "vimeo"),
        VideoItem("Video 2", "https://player.vimeo.com/external/123.mp4?s=123&profile_id=123", "https://i.vimeocdn.com/video/123.jpg", "00:00", "vimeo")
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
        ShouldShowUpcomingVideoView = TVDetailVideoPreviewSamples.vimeoUpcomingView
    )
}
