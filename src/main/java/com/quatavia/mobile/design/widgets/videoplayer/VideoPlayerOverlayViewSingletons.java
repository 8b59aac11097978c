package com.quatavia.mobile.design.widgets.videoplayer;

public abstract class VideoPlayerOverlayViewSingletons {
    /**
     * Static final, so this lambda object is built once and shared by every caller.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda = com.bumptech.glide.d_2.i(465094485, VideoPlayerOverlayViewLambda1.INSTANCE, false);
}
