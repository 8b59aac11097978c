/*
 * Control state set when playback ends; it shows the replay drawable so the video can be started
 * again.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

import com.quatavia.mobile.design.R;

public final class VideoPlayerReplayState extends VideoPlayerControlState {
    public final int iconRes = R.drawable.video_player_replay;

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }
}
