/*
 * Holds a single static composable lambda wrapping VideoPlayerControlYTLambda1.INSTANCE, created
 * once when this class is first loaded.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

public abstract class VideoPlayerControlYTSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda = com.bumptech.glide.d_2.i(1991378285, VideoPlayerControlYTLambda1.INSTANCE, false);
}
