package com.tormevia.nmg.journey.tv.detail;

import kotlin.coroutines.Continuation;

/**
 * The TV detail's repository: a video's detail (null when it cannot be had) and a reaction to it.
 */
public interface TVDetailEvent {
    Object getVideoDetailPageMain(String videoId, Continuation<? super episode.EpisodeListItem> continuation);

    Object setVideoReaction(int videoId, int reactionType, Continuation<? super reaction.VideoReactionResult> continuation);
}
