package com.quatavia.mobile.design.widgets.videoplayer;

/**
 * Three separate composable lambdas. Each is created once when the class loads and is reused by
 * every caller.
 */
public abstract class VideoPlayerControlUISingletons {
    public static final androidx.compose.runtime.internal.a controlUiLambda1 = com.bumptech.glide.d_2.i(1648224912, ComposableSingletons$ViewPlayerControlUIKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a controlUiLambda2 = com.bumptech.glide.d_2.i(-861500409, ComposableSingletons$ViewPlayerControlUIKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a controlUiLambda3 = com.bumptech.glide.d_2.i(-1715260975, ComposableSingletons$ViewPlayerControlUIKt$lambda_3$1.INSTANCE, false);
}
