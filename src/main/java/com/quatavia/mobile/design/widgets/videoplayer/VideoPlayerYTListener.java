/*
 * Connects a YouTube player to Compose state. When the player is ready, it stores the video
 * address and the player in state, marks the control as ready and notifies onState. It then calls
 * loadVideo with the owner's lifecycle, the stored player, the address and the autoPlay flag.
 * Later state changes map three player states to control icons and notify onState; other states
 * are ignored.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class VideoPlayerYTListener extends AbstractYouTubePlayerListener {
    public final String $tag;
    public final VideoPlayerSource $source;
    public final Function1 $onState;
    public final LifecycleOwner $lifecycleOwner;
    public final boolean $autoPlay;
    public final MutableState $videoUrl;
    public final MutableState $youTubePlayer;
    public final MutableState $playerState;

    public VideoPlayerYTListener(String tag, VideoPlayerSource source, Function1 onState, LifecycleOwner lifecycleOwner, boolean autoPlay, MutableState videoUrl, MutableState youTubePlayer, MutableState playerState) {
        this.$tag = tag;
        this.$source = source;
        this.$onState = onState;
        this.$lifecycleOwner = lifecycleOwner;
        this.$autoPlay = autoPlay;
        this.$videoUrl = videoUrl;
        this.$youTubePlayer = youTubePlayer;
        this.$playerState = playerState;
    }

    @Override
    public final void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state) {
        Intrinsics.checkNotNullParameter(player, "youTubePlayer");
        String tag = this.$tag;
        Log.i(tag, tag + " onStateChange " + state);
        // ordinals 2, 3 and 4 switch to the replay, pause and play icons
        int ordinal = state.ordinal();
        MutableState playerState = this.$playerState;
        Function1 onState = this.$onState;
        // The mapping relies on the declaration order of PlayerState constants, so a reordered
        // enum changes which icon each state gets. Any other ordinal returns without touching
        // state or calling onState.
        if (ordinal != 2) {
            if (ordinal == 3) {
                playerState.setValue(new VideoPlayerPauseState());
                onState.invoke(playerState.getValue());
                return;
            } else {
                if (ordinal != 4) {
                    return;
                }
                playerState.setValue(new VideoPlayerPlayState());
                onState.invoke(playerState.getValue());
                return;
            }
        }
        playerState.setValue(new VideoPlayerReplayState());
        onState.invoke(playerState.getValue());
    }

    @Override
    public final void onPlaybackRateChange(YouTubePlayer player, PlayerConstants.PlaybackRate rate) {
        Intrinsics.checkNotNullParameter(player, "youTubePlayer");
    }

    @Override
    public final void onReady(YouTubePlayer player) {
        Intrinsics.checkNotNullParameter(player, "youTubePlayer");
        // The source must be a VideoItem; any other VideoPlayerSource makes this cast throw
        // ClassCastException before anything is stored.
        VideoItem videoItem = (VideoItem) this.$source;
        Log.d(this.$tag, androidx.compose.foundation.text.modifiers.g_2.p("onReady videoURL=", videoItem.videoUrl));
        // The address and player are stored before loadVideo runs, and loadVideo takes the player
        // back out of that state, so reversing the order would pass it an older or null player.
        this.$videoUrl.setValue(videoItem.videoUrl);
        this.$youTubePlayer.setValue(player);
        MutableState playerState = this.$playerState;
        playerState.setValue(new VideoPlayerReadyState());
        this.$onState.invoke(playerState.getValue());
        VideoPlayerKt.loadVideo(this.$lifecycleOwner.getLifecycle(), (YouTubePlayer) this.$youTubePlayer.getValue(), videoItem.videoUrl, this.$autoPlay);
    }
}
