/*
 * Copies every lifecycle event it receives into a Compose state, so composables reading that state
 * recompose as the owner moves between lifecycle stages. Both values of kind store the event the
 * same way, and the owner argument is ignored.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class VideoPlayerLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final MutableState state;

    public VideoPlayerLifecycleObserver(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                this.state.setValue(event);
                return;
            default:
                this.state.setValue(event);
                return;
        }
    }
}
