/*
 * Receives fullscreen enter and exit callbacks and reacts in one of three ways chosen by kind:
 * logging under a tag, setting a Boolean state, or forwarding the call to a list of listeners.
 * Each callback switches on kind at every call. The target is cast at that moment and is not
 * checked when the object is built.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

import android.util.Log;
import android.view.View;

import androidx.compose.runtime.MutableState;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

import java.util.Iterator;

/**
 * Kind selects the target type. 0 expects a String log tag, 1 a MutableState of Boolean, and
 * anything else the list of listeners to forward to. A mismatched target throws ClassCastException.
 */
public final class VideoPlayerFullscreenListener implements FullscreenListener {
    public final int kind;
    public final Object target;

    /**
     * Target comes first and kind second. A mismatched pair is only detected when a callback runs.
     */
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
            // The flag becomes false on exit and true on enter, so the state tracks whether
            // fullscreen is active.
            case 1:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return;
            default:
                java.util.List youTubePlayerView = (java.util.List) this.target;
                // Forwarding requires the list to be non-empty. If it is empty, exit throws
                // IllegalStateException too, not only enter.
                if (youTubePlayerView.isEmpty()) {
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                }
                // Listeners are called in list order; an exception from one stops the remaining
                // ones.
                Iterator it = youTubePlayerView.iterator();
                while (it.hasNext()) {
                    ((FullscreenListener) it.next()).onExitFullscreen();
                }
                return;
        }
    }

    @Override
    public final void onEnterFullscreen(View view, Function0 exitFullscreen) {
        switch (this.kind) {
            case 0:
                // Every branch rejects a null view before doing anything else, even the logging
                // branch that never uses it.
                Intrinsics.checkNotNullParameter(view, "fullscreenView");
                Log.d((String) this.target, "onEnterFullscreen");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "fullscreenView");
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "fullscreenView");
                // Both the view and the exit callback are passed unchanged to each listener.
                java.util.List youTubePlayerView = (java.util.List) this.target;
                if (youTubePlayerView.isEmpty()) {
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                }
                Iterator it = youTubePlayerView.iterator();
                while (it.hasNext()) {
                    ((FullscreenListener) it.next()).onEnterFullscreen(view, exitFullscreen);
                }
                return;
        }
    }
}
