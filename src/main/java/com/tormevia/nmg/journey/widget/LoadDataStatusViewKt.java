/*
 * Keeps five content values as static fields, each built once at class initialisation by passing a
 * fixed int key, a singleton lambda INSTANCE and false to d_2.i, so every caller shares the same
 * instances.
 */
package com.tormevia.nmg.journey.widget;

public abstract class LoadDataStatusViewKt {

    /**
     * The five keys all differ, and none of the lambdas captures per-call state.
     */
    public static final androidx.compose.runtime.internal.a loadDataStatusContent1 = com.bumptech.glide.d_2.i(656628110, ComposableSingletons$LoadDataStatusViewKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a loadDataStatusContent2 = com.bumptech.glide.d_2.i(-1989620921, ComposableSingletons$LoadDataStatusViewKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a loadDataStatusContent3 = com.bumptech.glide.d_2.i(-1508327981, ComposableSingletons$LoadDataStatusViewKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a loadDataStatusContent4 = com.bumptech.glide.d_2.i(1950562200, ComposableSingletons$LoadDataStatusViewKt$lambda_4$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a loadDataStatusContent5 = com.bumptech.glide.d_2.i(1123314578, ComposableSingletons$LoadDataStatusViewKt$lambda_5$1.INSTANCE, false);
}
