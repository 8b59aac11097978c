/*
 * Control state set after a player error; it shows the loading drawable, the same one the
 * buffering state uses.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

import com.quatavia.mobile.design.R;

public final class VideoPlayerLoadingState extends VideoPlayerControlState {
    public final int iconRes = R.drawable.video_player_loading;

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }
}
