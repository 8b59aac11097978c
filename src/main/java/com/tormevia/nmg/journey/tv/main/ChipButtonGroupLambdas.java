package com.tormevia.nmg.journey.tv.main;

/**
 * Each holder is built once at class load from a fixed integer key and a singleton lambda.
 */
public abstract class ChipButtonGroupLambdas {
    public static final androidx.compose.runtime.internal.a ChipButtonGroupLambda1 = 
        com.bumptech.glide.d_2.i(801202251, ComposableSingletons$ChipButtonGroupKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a ChipButtonGroupLambda2 = 
        com.bumptech.glide.d_2.i(-778305518, ComposableSingletons$ChipButtonGroupKt$lambda_2$1.INSTANCE, false);
}
