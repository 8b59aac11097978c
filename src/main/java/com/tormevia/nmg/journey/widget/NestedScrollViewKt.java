package com.tormevia.nmg.journey.widget;

public abstract class NestedScrollViewKt {

    /**
     * Content singletons for the nested scroll view, created once at class load. Their int keys
     * must stay distinct from each other and unchanged.
     */
    public static final androidx.compose.runtime.internal.a nestedScrollViewContent1 = com.bumptech.glide.d_2.i(-1302673217, ComposableSingletons$NestedScrollViewKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a nestedScrollViewContent2 = com.bumptech.glide.d_2.i(-2005349587, ComposableSingletons$NestedScrollViewKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a nestedScrollViewContent3 = com.bumptech.glide.d_2.i(1816570025, ComposableSingletons$NestedScrollViewKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a nestedScrollViewContent4 = com.bumptech.glide.d_2.i(-1874003689, ComposableSingletons$NestedScrollViewKt$lambda_4$1.INSTANCE, false);
}
