/*
 * Holds three static composable lambdas wrapping ViewPlayerControlUILambda1, 2 and 3. Each is
 * created once when this class is first loaded, each with its own fixed integer.
 */
package com.quatavia.mobile.design.widgets.videoplayer;

public abstract class VideoPlayerControlUISingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda controlUiLambda1 = com.bumptech.glide.d_2.i(1648224912, ViewPlayerControlUILambda1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambda controlUiLambda2 = com.bumptech.glide.d_2.i(-861500409, ViewPlayerControlUILambda2.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambda controlUiLambda3 = com.bumptech.glide.d_2.i(-1715260975, ViewPlayerControlUILambda3.INSTANCE, false);
}
