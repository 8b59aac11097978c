/*
 * Keeps two composable lambdas as shared constants, each obtained once at class load by passing a
 * fixed integer key and a singleton lambda instance to d_2.i.
 */
package com.tormevia.nmg.journey.tv.main;

public abstract class ChipButtonGroupLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda allChipContent = 
        com.bumptech.glide.d_2.i(801202251, ChipButtonGroupSingletonLambda1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.ComposableLambda allChipItem = 
        com.bumptech.glide.d_2.i(-778305518, ChipButtonGroupSingletonLambda2.INSTANCE, false);
}
