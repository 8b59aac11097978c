/*
 * Control state set once a player reports it is ready; it shows the play drawable, so ready and
 * play look the same.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

import com.quatavia.mobile.design.R;

public final class VideoPlayerReadyState extends VideoPlayerControlState {
    public final int iconRes = R.drawable.video_player_play;

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }
}
