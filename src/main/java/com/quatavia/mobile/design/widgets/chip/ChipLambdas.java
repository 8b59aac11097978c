/*
 * Keeps four static fields, each filled once at class load by passing its own fixed integer, one
 * Chip lambda singleton and false to d_2.i. Each field's numeric suffix matches the number of the
 * lambda it wraps, from 1 to 4.
 */
package com.quatavia.mobile.design.widgets.chip;

public abstract class ChipLambdas {
    public static final androidx.compose.runtime.internal.a chipComposable1 = com.bumptech.glide.d_2.i(941648902, ComposableSingletons$ChipKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a chipComposable2 = com.bumptech.glide.d_2.i(-614090145, ComposableSingletons$ChipKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a chipComposable3 = com.bumptech.glide.d_2.i(1402188836, ComposableSingletons$ChipKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a chipComposable4 = com.bumptech.glide.d_2.i(418918635, ComposableSingletons$ChipKt$lambda_4$1.INSTANCE, false);
}
