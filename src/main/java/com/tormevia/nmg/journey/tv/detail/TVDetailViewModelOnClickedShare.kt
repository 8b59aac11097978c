/*
 * Ignores the Unit event and the pair's Int, returning only its EpisodeListItem.
 */
package com.tormevia.nmg.journey.tv.detail

import episode.EpisodeListItem
import kotlin.Pair

fun TVDetailViewModel.onClickedShare(
    event: Unit,
    it: Pair<Int, EpisodeListItem>,
) = it.second
