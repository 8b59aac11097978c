package com.tormevia.nmg.journey.tv.detail

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.quatavia.mobile.design.widgets.upcomming.UpcomingItemData
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlItems
import mapper.VideoMapper

// Upcoming slot: shows the next video's upcoming view, or a placeholder text when there is no next video
internal fun TVDetailVideoViewUpcomingLambda(
    playerItems: VideoPlayerControlItems,
    ShouldShowUpcomingVideoView: @Composable (UpcomingItemData) -> Unit
): @Composable () -> Unit = {
    if (playerItems.next?.let { VideoMapper.toUpcomingItemData(it) } != null) {
        // Next is mapped twice here; the !! holds only if this second mapping is non-null like the
        // first.
        ShouldShowUpcomingVideoView(playerItems.next?.let { VideoMapper.toUpcomingItemData(it) }!!)
    } else {
        // Also shown when next exists but the mapper returns null.
        Text("No upcoming data")
    }
}
