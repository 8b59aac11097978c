/*
 * Keeps three static fields, each filled once at class load by passing its own fixed integer, one
 * ChipGroup lambda singleton and false to d_2.i. Each field's numeric suffix matches its lambda
 * number.
 */
package com.quatavia.mobile.design.widgets.chip;

public abstract class ChipGroupLambdas {
    public static final androidx.compose.runtime.internal.a chipGroupComposable1 = com.bumptech.glide.d_2.i(-1809138505, ComposableSingletons$ChipGroupKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a chipGroupComposable2 = com.bumptech.glide.d_2.i(942785880, ComposableSingletons$ChipGroupKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a chipGroupComposable3 = com.bumptech.glide.d_2.i(-1115250974, ComposableSingletons$ChipGroupKt$lambda_3$1.INSTANCE, false);
}
