/*
 * Loads a new YouTube video when the item's URL differs from the last one recorded. On invoke it
 * compares the item's videoUrl with the shared URL state. It stores the new value, then calls
 * loadVideo with the owner's lifecycle, the current player and the autoplay flag. Equal URLs do
 * nothing, so repeated updates don't reload.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

internal class VideoPlayerControlYTUrlUpdater(
    private val currentItem: VideoPlayerSource,
    private val tag: String,
    private val lifecycleOwner: LifecycleOwner,
    private val isAutoPlayVideo: Boolean,
    private val videoURL: MutableState<String?>,
    private val _youTubePlayer: MutableState<YouTubePlayer?>,
) : (YouTubePlayerView) -> Unit {

    override fun invoke(view: YouTubePlayerView) {
        // currentItem must be a VideoItem; any other source type makes this cast throw.
        if ((currentItem as VideoItem).videoUrl != videoURL.value) {
            Log.i(tag, "update videoURL=${(currentItem as VideoItem).videoUrl}")
            // The URL is recorded before loading, so a later call with the same URL is skipped
            // whatever the load does.
            videoURL.value = (currentItem as VideoItem).videoUrl
            loadVideo(
                lifecycle = lifecycleOwner.lifecycle,
                youTubePlayer = _youTubePlayer.value,
                videoId = (currentItem as VideoItem).videoUrl,
                isAutoPlay = isAutoPlayVideo
            )
        }
    }
}
