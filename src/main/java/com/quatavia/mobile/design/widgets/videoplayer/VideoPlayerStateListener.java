/*
 * Turns Media3 player callbacks into Compose state for a player UI. Each batch of events triggers
 * one pass that refreshes duration, position, progress and buffered percentage and picks a play or
 * pause icon from whether the player is playing. The pass then replaces that icon according to the
 * playback state and notifies onChange only for recognised states. An error sets the loading icon
 * and notifies at once.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Metadata;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.DeviceInfo;
import androidx.media3.exoplayer.ExoPlayer;


import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.text.CueGroup;

import androidx.media3.common.util.Util;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Mirrors player events into Compose state and reports control-state changes through onChange.
 * Only onPlayerError and onEvents do any work; every other callback leaves all state untouched.
 */
public final class VideoPlayerStateListener implements Player.Listener {
    /**
     * Log tag, also put directly in front of each message with no space, for example the tag
     * followed by onPlayerError.
     */
    public final String tag;
    /**
     * Receives the new control state after each reported change; it is never called for the play
     * or pause choice alone.
     */
    public final Function1 onChange;
    /**
     * Current VideoPlayerControlState, written by both onPlayerError and onEvents.
     */
    public final MutableState playerState;
    public final MutableState duration;
    public final MutableState currentPosition;
    public final MutableState progress;
    public final MutableState bufferedPercentage;
    public final MutableState playbackState;

    /**
     * The caller supplies all states, and each must hold the type written and read back here: Long
     * for duration and position, Float for progress, and Integer for the percentage and playback
     * state.
     */
    public VideoPlayerStateListener(String tag, Function1 onChange, MutableState playerState, MutableState duration, MutableState currentPosition, MutableState progress, MutableState bufferedPercentage, MutableState playbackState) {
        this.tag = tag;
        this.onChange = onChange;
        this.playerState = playerState;
        this.duration = duration;
        this.currentPosition = currentPosition;
        this.progress = progress;
        this.bufferedPercentage = bufferedPercentage;
        this.playbackState = playbackState;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        String tag = this.tag;
        Log.i(tag, tag + "onPlayerError");
        error.printStackTrace();
        // Any error shows the loading icon; the next onEvents pass overwrites it with whatever the
        // playback state maps to.
        this.playerState.setValue(new VideoPlayerLoadingState());
        this.onChange.invoke(this.playerState.getValue());
    }

    @Override
    public final void onCues(CueGroup cues) {
    }

    @Override
    public final void onPlaybackStateChanged(int value) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata data) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters info) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onTracksChanged(Tracks info) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo info) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem item, int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters params) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldValue, Player.PositionInfo newValue, int reason) {
    }

    @Override
    public final void onIsLoadingChanged(boolean flag) {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    @Override
    public final void onIsPlayingChanged(boolean flag) {
    }

    @Override
    public final void onDeviceVolumeChanged(int value, boolean flag) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    public final void g() {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean flag, int value) {
    }

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {
    }

    public final void k() {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean flag) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean flag) {
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        // The events argument is not inspected; every value below is recomputed from the player
        // itself on each batch.
        Intrinsics.checkNotNullParameter(player, "player");
        // The player must be an ExoPlayer, or this cast throws ClassCastException.
        ExoPlayer exoPlayer = (ExoPlayer) player;
        // An unset duration is negative, so taking the max with 0 stores 0, and the progress step
        // below then yields 0.
        this.duration.setValue(Math.max(exoPlayer.getDuration(), 0L));
        this.currentPosition.setValue(Math.max(exoPlayer.getCurrentPosition(), 0L));
        // Progress is position divided by duration as a float (the state holds a Float). A zero
        // duration gives 0 instead of NaN or Infinity. Example: 30000 of 120000 gives 0.25.
        this.progress.setValue(((Number) this.duration.getValue()).longValue() == 0L ? 0.0f
                : ((Number) this.currentPosition.getValue()).longValue() * 1.0f / ((Number) this.duration.getValue()).longValue());

        // buffered share of the media, as a percentage from 0 to 100
        Player basePlayer = player;
        ExoPlayer exoPlayerImpl = exoPlayer;
        // Example: 45000 buffered of 120000 gives 45000*100/120000 = 37 after integer division. An
        // unset position or duration gives 0, a zero duration gives 100, and any other result is
        // clamped to 0..100.
        long bufferedPosition = exoPlayerImpl.getBufferedPosition();
        // The raw duration is read again here rather than the clamped state value, so the unset
        // marker can still be detected.
        long totalDuration = exoPlayerImpl.getDuration();
        // -9223372036854775807L marks an unset time
        this.bufferedPercentage.setValue(bufferedPosition != -9223372036854775807L && totalDuration != -9223372036854775807L
                ? totalDuration == 0L ? 100 : Util.constrainValue((int) (bufferedPosition * 100L / totalDuration), 0, 100) : 0);

        // First guess from isPlaying. The playback-state switch below replaces it and notifies for
        // states 1 to 4 and 10, so this choice survives only in the default branch, and onChange
        // never receives it.
        VideoPlayerControlState controlState;
        if (basePlayer.isPlaying()) {
            controlState = new VideoPlayerPauseState();
        } else {
            controlState = new VideoPlayerPlayState();
        }
        this.playerState.setValue(controlState);

        // Stored as the raw integer, and the switch reads it back from the state rather than from
        // the player.
        this.playbackState.setValue(exoPlayer.getPlaybackState());
        String tag = this.tag;
        // Values 1 to 4 are the Media3 idle, buffering, ready and ended states named in the log
        // lines; idle and buffering both show the buffering icon.
        switch (((Number) this.playbackState.getValue()).intValue()) {
            case 1:
                Log.i(tag, tag + "ExoPlayer.STATE_IDLE");
                this.playerState.setValue(new VideoPlayerBufferingState());
                this.onChange.invoke(this.playerState.getValue());
                return;
            case 2:
                Log.i(tag, tag + "ExoPlayer.STATE_BUFFERING");
                this.playerState.setValue(new VideoPlayerBufferingState());
                this.onChange.invoke(this.playerState.getValue());
                return;
            case 3:
                Log.i(tag, tag + "ExoPlayer.STATE_READY");
                this.playerState.setValue(new VideoPlayerReadyState());
                this.onChange.invoke(this.playerState.getValue());
                return;
            case 4:
                Log.i(tag, tag + "ExoPlayer.STATE_ENDED");
                this.playerState.setValue(new VideoPlayerReplayState());
                this.onChange.invoke(this.playerState.getValue());
                return;
            case 10:
                Log.i(tag, tag + "ExoPlayer.EVENT_PLAYER_ERROR");
                this.playerState.setValue(new VideoPlayerLoadingState());
                this.onChange.invoke(this.playerState.getValue());
                return;
            // Any other value only logs: playerState keeps the play or pause choice made above,
            // and onChange is not called.
            default:
                Log.i(tag, tag + "UNKNOWN_STATE");
                return;
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize info) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands info) {
    }
}
