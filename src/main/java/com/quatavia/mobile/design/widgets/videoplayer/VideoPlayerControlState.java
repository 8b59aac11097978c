package com.quatavia.mobile.design.widgets.videoplayer;

/**
 * Base type for all control states; each subclass supplies one drawable resource id.
 */
public abstract class VideoPlayerControlState {
    public abstract int getIconRes();
}
