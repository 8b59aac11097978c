/*
 * Sends a reaction to the repository and publishes whatever setVideoReaction returns on
 * videoDetailState.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import models.Reaction

fun TVDetailViewModel.onClickReaction(
    videoId: Int,
    reaction: Reaction,
) {
    viewModelScope.launch {
        // The emit happens only after setVideoReaction returns, and is skipped if that call
        // throws.
        videoDetailState.emit(
            repository.setVideoReaction(
                videoId,
                // 1 = liked, 2 = not liked
                if (reaction.isLiked) 1 else 2,
            )
        )
    }
}
