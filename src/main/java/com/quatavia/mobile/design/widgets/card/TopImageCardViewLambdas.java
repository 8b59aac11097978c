/*
 * Keeps three static fields, each filled once at class load by passing its own fixed integer, one
 * TopImageCardView lambda singleton and false to d_2.i. Each field's numeric suffix matches the
 * number of the lambda it wraps.
 */
package com.quatavia.mobile.design.widgets.card;

public abstract class TopImageCardViewLambdas {
    public static final androidx.compose.runtime.internal.a topImageCardComposable1 = com.bumptech.glide.d_2.i(188302538, ComposableSingletons$TopImageCardViewKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a topImageCardComposable2 = com.bumptech.glide.d_2.i(-1485628288, ComposableSingletons$TopImageCardViewKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a topImageCardComposable3 = com.bumptech.glide.d_2.i(-128273590, ComposableSingletons$TopImageCardViewKt$lambda_3$1.INSTANCE, false);
}
