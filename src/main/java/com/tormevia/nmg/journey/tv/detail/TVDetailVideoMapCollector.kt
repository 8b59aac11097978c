package com.tormevia.nmg.journey.tv.detail

import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlItems
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.U
import model.EpisodeListItem

class _TVDetailVideoMapCollector(private val upstream: FlowCollector<VideoPlayerControlItems>) : FlowCollector<Triple<EpisodeListItem?, EpisodeListItem?, EpisodeListItem?>> {

        override suspend fun emit(
            value: Triple<EpisodeListItem?, EpisodeListItem?, EpisodeListItem?>
        ) {
            // The Triple holds current, prev, next in that order, so third maps to next and second
            // to prev; null entries stay null.
            upstream.emit(
                VideoPlayerControlItems(
                    next = value.third?.U(),
                    current = value.first?.U(),
                    prev = value.second?.U()
                )
            )
        }

}
