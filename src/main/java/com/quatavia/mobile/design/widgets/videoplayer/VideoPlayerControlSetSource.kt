/*
 * Loads a URL into the player: it picks an HLS or a progressive media source by looking for .m3u8
 * in the URL, sets that source and prepares the player. The control state is only logged, not
 * changed.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

internal fun setPlayerSource(
    tag: String,
    context: Context,
    videoURL: String,
    exoPlayer: ExoPlayer,
    playerControlState: MutableState<VideoPlayerControlState>
) {
    Log.i(tag, "update isLoading=${playerControlState.value}")
    val dataSourceFactory = DefaultDataSource.Factory(context)
    // HLS playlists need their own source; everything else is played progressively
    val mediaSource = if (videoURL.contains(".m3u8")) {
        val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoURL))
        hlsMediaSource
    } else {
        ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoURL))
    }
    exoPlayer.setMediaSource(mediaSource)
    // prepare must follow setMediaSource so the player starts loading the new source.
    exoPlayer.prepare()
    Log.i(tag, "update videoURL=${videoURL}")
}
