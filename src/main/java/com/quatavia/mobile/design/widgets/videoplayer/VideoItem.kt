package com.quatavia.mobile.design.widgets.videoplayer

/** What a player plays; the players cast it to [VideoItem]. */
interface VideoPlayerSource

/**
 * One video for the players: [videoUrl] is the file or stream address, or the video id when [platform] is
 * "youtube"; [thumbnail] shows while it loads.
 */
data class VideoItem(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val videoUrl: String,
    @JvmField val thumbnail: String,
    @JvmField val platform: String,
) : VideoPlayerSource
