package com.tormevia.nmg.journey.tv.detail;

/**
 * Static holder, so the lambda is built once, at class initialization, and then shared.
 */
public abstract class TVDetailAdvertisingComposables {
    public static final androidx.compose.runtime.internal.a advertisingLambda = com.bumptech.glide.d_2.i(-150770817,
            ComposableSingletons$TVDetailAdvertisingViewKt$lambda_1$1.INSTANCE, false);
}
