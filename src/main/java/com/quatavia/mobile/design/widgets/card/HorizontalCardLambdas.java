/*
 * Keeps one static field, filled once at class load by passing a fixed integer, the HorizontalCard
 * lambda singleton and false to d_2.i.
 */
package com.quatavia.mobile.design.widgets.card;

public abstract class HorizontalCardLambdas {
    public static final androidx.compose.runtime.internal.a horizontalCardComposable = com.bumptech.glide.d_2.i(-902890781, ComposableSingletons$HorizontalCardKt$lambda_1$1.INSTANCE, false);
}
