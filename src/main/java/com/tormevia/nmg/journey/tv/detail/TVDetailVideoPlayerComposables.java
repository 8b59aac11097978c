/*
 * Exposes two static composable lambdas, created once when the class loads. Each is built from its
 * own integer and its own content singleton, TVDetailVideoPlayerLambda1Content or
 * TVDetailVideoPlayerLambda2Content.
 */
package com.tormevia.nmg.journey.tv.detail;

public abstract class TVDetailVideoPlayerComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda videoPlayerLambdaOne = com.bumptech.glide.d_2.i(-2024385698,
            TVDetailVideoPlayerLambda1Content.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambda videoPlayerLambdaTwo = com.bumptech.glide.d_2.i(-300011059,
            TVDetailVideoPlayerLambda2Content.INSTANCE, false);
}
