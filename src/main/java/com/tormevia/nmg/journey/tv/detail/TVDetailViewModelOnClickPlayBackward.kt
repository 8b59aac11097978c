/*
 * Steps back one entry in episodeList and loads that entry's video detail when it is found.
 */
package com.tormevia.nmg.journey.tv.detail

import episode.PlayableItem

internal suspend fun TVDetailViewModel.onClickPlayBackward() {
    uiStateLikeFlow.emit(Unit)
    val nextId =
        episodeList.value.withIndex().find { (i, _) ->
            i == _currentPlayPos.value.first - 1
        }?.value

    if (nextId == null) {
        val nextIndex = _currentPlayPos.value.first - 1
        // At position 0 the target is -1, so nothing is found and nothing is emitted.
        if (nextIndex >= 0) {
            _currentPlayPos.emit(Pair(nextIndex, null))
        }
    } else {
        loadVideoDetail((nextId as PlayableItem).id)
    }
}
