/*
 * Keeps one static field, filled once at class load by passing a fixed integer, the
 * CardViewTimeCodeOverlay lambda singleton and false to d_2.i.
 */
package com.quatavia.mobile.design.widgets.card;

public abstract class CardViewTimeCodeOverlayLambdas {
    public static final androidx.compose.runtime.internal.a timeCodeOverlayComposable = com.bumptech.glide.d_2.i(139077500, ComposableSingletons$CardViewTimeCodeOverlayKt$lambda_1$1.INSTANCE, false);
}
