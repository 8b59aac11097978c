/*
 * Keeps one static field, filled once at class load by passing a fixed integer, the CardView
 * lambda singleton and false to d_2.i.
 */
package com.quatavia.mobile.design.widgets.card;

public abstract class CardViewLambdas {
    public static final androidx.compose.runtime.internal.a cardViewComposable = com.bumptech.glide.d_2.i(591481994, ComposableSingletons$CardViewKt$lambda_1$1.INSTANCE, false);
}
