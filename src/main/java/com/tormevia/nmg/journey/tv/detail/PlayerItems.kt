/*
 * Returns the entries before, at and after an index in an episode list, null where a position lies
 * outside it.
 */
package com.tormevia.nmg.journey.tv.detail

import episode.EpisodeListItem

internal fun findPlayerItems(
    pair: Pair<Int, EpisodeListItem?>,
    list: List<EpisodeListItem>
): Triple<EpisodeListItem?, EpisodeListItem?, EpisodeListItem?> {

    val index = pair.first
    val selectItem = pair.second

    val preItem = list.withIndex().firstOrNull { it.index == index - 1 }?.value
    // A given selected item replaces the list entry at the index.
    val nowItem =
        (if (selectItem == null) list.withIndex().firstOrNull { it.index == index }?.value else selectItem)
    val nxtItem = list.withIndex().firstOrNull { it.index == index + 1 }?.value

    return Triple(preItem, nowItem, nxtItem)
}
