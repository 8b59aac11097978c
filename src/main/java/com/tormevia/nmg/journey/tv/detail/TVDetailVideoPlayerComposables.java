package com.tormevia.nmg.journey.tv.detail;

/**
 * Both lambdas are built once, at class initialization, and every caller shares the same
 * instances.
 */
public abstract class TVDetailVideoPlayerComposables {
    public static final androidx.compose.runtime.internal.a videoPlayerLambdaOne = com.bumptech.glide.d_2.i(-2024385698,
            ComposableSingletons$TVDetailVideoPlayerViewKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a videoPlayerLambdaTwo = com.bumptech.glide.d_2.i(-300011059,
            ComposableSingletons$TVDetailVideoPlayerViewKt$lambda_2$1.INSTANCE, false);
}
