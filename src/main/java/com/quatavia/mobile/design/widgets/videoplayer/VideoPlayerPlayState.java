/*
 * Control state chosen when media is not playing; it shows the play drawable, the same one the
 * ready state uses.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

import com.quatavia.mobile.design.R;

public final class VideoPlayerPlayState extends VideoPlayerControlState {
    public final int iconRes = R.drawable.video_player_play;

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }
}
