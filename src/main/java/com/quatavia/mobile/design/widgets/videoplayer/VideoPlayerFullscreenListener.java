package com.quatavia.mobile.design.widgets.videoplayer;

import android.util.Log;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import checks.ImageBindingAdapter;

import callbacks.Callback;

import listeners.FullscreenCallback;

import java.util.Iterator;

/**
 * Kind selects the target type. 0 expects a String log tag, 1 a MutableState of Boolean, and
 * anything else a YouTubePlayerView. A mismatched target throws ClassCastException.
 */
public final class VideoPlayerFullscreenListener implements FullscreenCallback {
    public final int kind;
    public final Object target;

    public VideoPlayerFullscreenListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onExitFullscreen() {
        switch (this.kind) {
            case 0:
                Log.d((String) this.target, "onExitFullscreen");
                return;
            // Kind 1 only flips the flag: TRUE on enter, FALSE on exit.
            case 1:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return;
            default:
                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) this.target;
                // Forwarding requires a to be non-empty. If it is empty, exit throws
                // IllegalStateException too, not only enter.
                if (youTubePlayerView.a.isEmpty()) {
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                }
                Iterator it = youTubePlayerView.a.iterator();
                while (it.hasNext()) {
                    ((FullscreenCallback) it.next()).onExitFullscreen();
                }
                return;
        }
    }

    @Override
    public final void onEnterFullscreen(View view, Callback exitFullscreen) {
        // Every kind checks view for null. Only the forwarding branch passes exitFullscreen on,
        // and it does so without a check.
        switch (this.kind) {
            case 0:
                ImageBindingAdapter.checkParameterNotNull(view, "fullscreenView");
                Log.d((String) this.target, "onEnterFullscreen");
                return;
            case 1:
                ImageBindingAdapter.checkParameterNotNull(view, "fullscreenView");
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return;
            default:
                ImageBindingAdapter.checkParameterNotNull(view, "fullscreenView");
                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) this.target;
                if (youTubePlayerView.a.isEmpty()) {
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                }
                Iterator it = youTubePlayerView.a.iterator();
                while (it.hasNext()) {
                    ((FullscreenCallback) it.next()).onEnterFullscreen(view, exitFullscreen);
                }
                return;
        }
    }
}
