/*
 * Holds a single static composable lambda wrapping VideoPlayerControlInitViewYTLambda1.INSTANCE,
 * created once when this class is first loaded.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

public abstract class VideoPlayerControlInitViewYTSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda = com.bumptech.glide.d_2.i(-1514754974, VideoPlayerControlInitViewYTLambda1.INSTANCE, false);
}
