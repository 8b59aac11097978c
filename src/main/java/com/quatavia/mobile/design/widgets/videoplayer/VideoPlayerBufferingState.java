/*
 * Control state for an idle or buffering player; it shows the loading drawable, the same icon the
 * loading state uses.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

import com.quatavia.mobile.design.R;

public final class VideoPlayerBufferingState extends VideoPlayerControlState {
    public final int iconRes = R.drawable.video_player_loading;

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }
}
