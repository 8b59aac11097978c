/*
 * Emits the clicked index and item as the new _currentPlayPos pair.
 */
package com.tormevia.nmg.journey.tv.detail

import episode.EpisodeListItem

suspend fun TVDetailViewModel.onClickListItem(index: Int, item: EpisodeListItem) {
    _currentPlayPos.emit(Pair(index, item))
}
