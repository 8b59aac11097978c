/*
 * Steps forward one entry in episodeList and loads that entry's video detail by its PlayableItem
 * id.
 */
package com.tormevia.nmg.journey.tv.detail

import android.util.Log
import episode.PlayableItem

suspend fun TVDetailViewModel.onClickPlayNext() {
    uiStateNavigationFlow.emit(Unit)
    Log.i("TVDetailViewModel", "_currentPlayPos.value=" + _currentPlayPos.value)
    val nextId =
        episodeList.value.withIndex().find { (i, _) ->
            i == _currentPlayPos.value.first + 1
        }?.value
    if (nextId == null) {
        val nextIndex = _currentPlayPos.value.first + 1
        // With three episodes at position 2, index 3 is absent and fails this bound, so nothing is
        // emitted.
        if (nextIndex < episodeList.value.size) {
            Log.i("TVDetailViewModel", "nextIndex=" + nextIndex)
            _currentPlayPos.emit(Pair(nextIndex, null))
        }
    } else {
        loadVideoDetail((nextId as PlayableItem).id)
    }
}
