/*
 * Keeps four composable lambdas as static fields, each built once at class initialisation by d_2.i
 * from a fixed int key, a singleton lambda INSTANCE and false. Every caller shares these
 * instances, and their keys all differ.
 */
package com.tormevia.nmg.journey.widget;

public abstract class NestedScrollViewKt {

    public static final androidx.compose.runtime.internal.ComposableLambda nestedScrollViewContent1 = com.bumptech.glide.d_2.i(-1302673217, ComposableSingletonsNestedScrollViewLambda1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambda nestedScrollViewContent2 = com.bumptech.glide.d_2.i(-2005349587, ComposableSingletonsNestedScrollViewLambda2.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambda nestedScrollViewContent3 = com.bumptech.glide.d_2.i(1816570025, ComposableSingletonsNestedScrollViewLambda3.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambda nestedScrollViewContent4 = com.bumptech.glide.d_2.i(-1874003689, ComposableSingletonsNestedScrollViewLambda4.INSTANCE, false);
}
