package com.quatavia.mobile.design.widgets.videoplayer;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Metadata;
import androidx.media3.common.j1;
import androidx.media3.common.k0_2;
import androidx.media3.common.l1_2;
import androidx.media3.common.m1_2;
import androidx.media3.common.n0_2;
import androidx.media3.common.r0_2;
import androidx.media3.common.t0_2;
import androidx.media3.common.u0_2;
import androidx.media3.common.v0_2;
import androidx.media3.common.w0_2;
import androidx.media3.common.x0_2;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.b1_2;
import androidx.media3.exoplayer.e0_2;

import com.squareup.moshi.s0_2;

import checks.ImageBindingAdapter;

import cues.CueData;

import media.MediaUtil;

import java.util.List;

import callbacks.PageBundleProvider;

/**
 * Mirrors player events into Compose state and reports control-state changes through onChange.
 * Only A and x do any work; every other callback leaves all state untouched.
 */
public final class VideoPlayerStateListener implements v0_2 {
    public final String tag;
    public final PageBundleProvider onChange;
    public final MutableState playerState;
    public final MutableState duration;
    public final MutableState currentPosition;
    public final MutableState progress;
    public final MutableState bufferedPercentage;
    public final MutableState playbackState;

    public VideoPlayerStateListener(String tag, PageBundleProvider onChange, MutableState playerState, MutableState duration, MutableState currentPosition, MutableState progress, MutableState bufferedPercentage, MutableState playbackState) {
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
    public final void A(ExoPlaybackException error) {
        ImageBindingAdapter.checkParameterNotNull(error, "error");
        String tag = this.tag;
        Log.i(tag, tag + "onPlayerError");
        error.printStackTrace();
        // On an error the control falls back to the loading icon, and onChange hears about it at
        // once.
        this.playerState.setValue(new VideoPlayerLoadingState());
        this.onChange.invoke(this.playerState.getValue());
    }

    @Override
    public final void B(CueData cues) {
    }

    @Override
    public final void C(int value) {
    }

    @Override
    public final void D(n0_2 data) {
    }

    @Override
    public final void E(j1 info) {
    }

    @Override
    public final void F(Metadata metadata) {
    }

    @Override
    public final void G(l1_2 info) {
    }

    @Override
    public final void H(androidx.media3.common.q_2 info) {
    }

    @Override
    public final void I(k0_2 item, int reason) {
    }

    @Override
    public final void L(t0_2 params) {
    }

    @Override
    public final void M(w0_2 oldValue, w0_2 newValue, int reason) {
    }

    @Override
    public final void a(boolean flag) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(boolean flag) {
    }

    @Override
    public final void d(int value, boolean flag) {
    }

    @Override
    public final void e(int value) {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h(List list) {
    }

    @Override
    public final void i(int value, boolean flag) {
    }

    @Override
    public final void j(int first, int second) {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l(boolean flag) {
    }

    @Override
    public final void m(boolean flag) {
    }

    @Override
    public final void v(int value) {
    }

    @Override
    public final void w(ExoPlaybackException error) {
    }

    @Override
    public final void x(x0_2 player, u0_2 events) {
        ImageBindingAdapter.checkParameterNotNull(player, "player");
        // The player must be an e0_2, or this cast throws ClassCastException.
        e0_2 exoPlayer = (e0_2) player;
        this.duration.setValue(s0_2.k(exoPlayer.A(), 0L));
        this.currentPosition.setValue(s0_2.k(exoPlayer.v(), 0L));
        // Progress is position divided by duration as a double. A zero duration gives 0.0 instead
        // of NaN or Infinity. Example: 30000 of 120000 gives 0.25.
        this.progress.setValue(((Number) this.duration.getValue()).longValue() == 0L ? 0.0
                : ((Number) this.currentPosition.getValue()).longValue() * 1.0 / ((Number) this.duration.getValue()).longValue());

        // buffered share of the media, as a percentage from 0 to 100
        androidx.media3.common.j_2 basePlayer = (androidx.media3.common.j_2) player;
        e0_2 exoPlayerImpl = (e0_2) basePlayer;
        exoPlayerImpl.Z();
        long bufferedPosition;
        if (exoPlayerImpl.F()) {
            b1_2 playbackInfo = exoPlayerImpl.f0;
            if (playbackInfo.k.equals(playbackInfo.b)) {
                bufferedPosition = MediaUtil.toMillis(exoPlayerImpl.f0.p);
            } else {
                bufferedPosition = exoPlayerImpl.A();
            }
        } else {
            bufferedPosition = exoPlayerImpl.p();
        }
        // A zero duration counts as fully buffered (100). If either time is unset the result is 0.
        // Otherwise the value is clamped to 0..100. Example: 45000 buffered of 90000 gives 50.
        long totalDuration = exoPlayerImpl.A();
        // -9223372036854775807L marks an unset time
        this.bufferedPercentage.setValue(bufferedPosition != -9223372036854775807L && totalDuration != -9223372036854775807L
                ? totalDuration == 0L ? 100 : MediaUtil.clamp((int) (bufferedPosition * 100L / totalDuration), 0, 100) : 0);

        VideoPlayerControlState controlState;
        // This play/pause value is provisional. The switch below overwrites it for values 1 to 4
        // and 10, so it only survives for other values, and onChange is never told about it.
        if (basePlayer.f()) {
            controlState = new VideoPlayerPauseState();
        } else {
            controlState = new VideoPlayerPlayState();
        }
        this.playerState.setValue(controlState);

        // Only the values handled below notify onChange. An unknown value just logs and keeps the
        // state set above.
        this.playbackState.setValue(exoPlayer.C());
        String tag = this.tag;
        switch (((Number) this.playbackState.getValue()).intValue()) {
            // Idle and buffering both map to the buffering icon.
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
                // Ended maps to the replay icon.
                this.playerState.setValue(new VideoPlayerReplayState());
                this.onChange.invoke(this.playerState.getValue());
                return;
            // Value 10 maps to loading, the same result as callback A.
            case 10:
                Log.i(tag, tag + "ExoPlayer.EVENT_PLAYER_ERROR");
                this.playerState.setValue(new VideoPlayerLoadingState());
                this.onChange.invoke(this.playerState.getValue());
                return;
            default:
                Log.i(tag, tag + "UNKNOWN_STATE");
                return;
        }
    }

    @Override
    public final void y(m1_2 info) {
    }

    @Override
    public final void z(r0_2 info) {
    }
}
