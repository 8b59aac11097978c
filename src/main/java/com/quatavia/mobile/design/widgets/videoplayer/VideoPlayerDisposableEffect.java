/*
 * Undoes lifecycle registrations when a Compose disposable effect leaves composition. On dispose
 * it removes the given observer from the owner's lifecycle. It then reads the player view held in
 * the state and, if one is set, removes that view from the lifecycle too. The kind field picks a
 * branch, but both branches run the same steps.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoPlayerDisposableEffect implements DisposableEffectResult {
    /**
     * Branch selector; 0 and every other value behave identically in dispose.
     */
    public final int kind;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver observer;
    public final MutableState playerViewState;

    public VideoPlayerDisposableEffect(LifecycleOwner lifecycleOwner, LifecycleEventObserver observer, MutableState playerViewState, int kind) {
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.playerViewState = playerViewState;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                LifecycleOwner owner = this.lifecycleOwner;
                LifecycleEventObserver eventObserver = this.observer;
                State playerView = this.playerViewState;
                // The observer is removed first, so it stops receiving events even if reading the
                // view below throws. Removing an observer that is not registered does nothing.
                owner.getLifecycle().removeObserver(eventObserver);
                // The state's value must be a YouTubePlayerView or null, otherwise this cast
                // throws ClassCastException. A null value means no view was attached, so only the
                // observer is removed.
                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) playerView.getValue();
                if (youTubePlayerView != null) {
                    owner.getLifecycle().removeObserver(youTubePlayerView);
                    return;
                }
                return;
            }
            default: {
                LifecycleOwner owner = this.lifecycleOwner;
                LifecycleEventObserver eventObserver = this.observer;
                State playerView = this.playerViewState;
                owner.getLifecycle().removeObserver(eventObserver);
                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) playerView.getValue();
                if (youTubePlayerView != null) {
                    owner.getLifecycle().removeObserver(youTubePlayerView);
                    return;
                }
                return;
            }
        }
    }
}
