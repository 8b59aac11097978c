package com.tormevia.nmg.journey.tv.detail

import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlItems
import kotlinx.coroutines.flow.FlowCollector
import mapper.VideoMapper.toVideoItem as U
import episode.EpisodeListItem

class _TVDetailVideoMapCollector(private val upstream: FlowCollector<VideoPlayerControlItems>) : FlowCollector<Triple<EpisodeListItem?, EpisodeListItem?, EpisodeListItem?>> {

        override suspend fun emit(
            value: Triple<EpisodeListItem?, EpisodeListItem?, EpisodeListItem?>
        ) {
            // The Triple holds prev, current, next in that order (findPlayerItems), so second maps to
            // current and first to prev; null entries stay null.
            upstream.emit(
                VideoPlayerControlItems(
                    value.second?.U(),
                    value.first?.U(),
                    value.third?.U()
                )
            )
        }

}
