/*
 * Serves the TV detail screen: the detail fetch is mapped through mapVideoDetail, and reactions go
 * via requestMap to RetrofitClient.reqApi, with different failure handling.
 */
package com.tormevia.nmg.journey.tv.detail

import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.net.RetrofitClient
import mapper.mapVideoDetail
import reaction.VideoReactionResult as ReactionResponse

class TVDetailRepositoryImplementation:TVDetailEvent, RepositoryImp() {
    override suspend fun getVideoDetailPageMain(videoId: String) =
        try {
            val response = getTVVideoDetail(videoId)
            mapVideoDetail(response)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any fetch or mapping failure becomes null, so callers must treat null as no detail.
            null
        }

    override suspend fun setVideoReaction(videoId: Int, reactionType: Int): ReactionResponse {
        try {
            return requestMap { postVideoReaction(videoId, reactionType) }
        } catch (e: Exception) {
            e.printStackTrace()
            // Logged, then rethrown, so the caller still sees the failure.
            throw e
        }
    }

    /** POST video/reaction: type 1 likes the video, 2 takes the like back. */
    private suspend fun postVideoReaction(videoId: Int, reactionType: Int) = RetrofitClient.reqApi.reactToVideo(videoId, reactionType)
}
