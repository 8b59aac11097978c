/*
 * Control state chosen while media is playing; it shows the pause drawable as the next action.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

import com.quatavia.mobile.design.R;

public final class VideoPlayerPauseState extends VideoPlayerControlState {
    public final int iconRes = R.drawable.video_player_pause;

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }
}
