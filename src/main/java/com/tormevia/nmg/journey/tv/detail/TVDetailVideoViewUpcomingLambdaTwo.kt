package com.tormevia.nmg.journey.tv.detail

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.quatavia.mobile.design.widgets.upcomming.UpcomingItemData
import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlItems
import mapper.VideoMapper

// Upcoming slot: shows the next video's upcoming view, or a placeholder text when there is no next video
internal fun TVDetailVideoViewUpcomingLambdaTwo(
    playerItems: VideoPlayerControlItems,
    ShouldShowUpcomingVideoView: @Composable (UpcomingItemData) -> Unit
): @Composable () -> Unit = {
    if (playerItems.next?.let { VideoMapper.toUpcomingItemData(it) } != null) {
        // The check and this call map next separately; the !! depends on the second result also
        // being non-null.
        ShouldShowUpcomingVideoView(playerItems.next?.let { VideoMapper.toUpcomingItemData(it) }!!)
    } else {
        // Covers both a null next and a null mapping result.
        Text("No upcoming data")
    }
}
