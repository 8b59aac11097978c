package com.quatavia.mobile.design.widgets.uistate;

/**
 * Four content lambdas, each created once at class load and reused across compositions. Each keeps
 * its own fixed numeric key.
 */
public abstract class LoadDataStatusViewComposables {
    public static final androidx.compose.runtime.internal.a loadDataStatusContent1 = com.bumptech.glide.d_2.i(733180069, ComposableSingletons$LoadDataStatusViewKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a loadDataStatusContent2;
    public static final androidx.compose.runtime.internal.a loadDataStatusContent3;
    public static final androidx.compose.runtime.internal.a loadDataStatusContent4;

    static {
        loadDataStatusContent2 = com.bumptech.glide.d_2.i(-2012138087, ComposableSingletons$LoadDataStatusViewKt$lambda_2$1.INSTANCE, false);
        loadDataStatusContent3 = com.bumptech.glide.d_2.i(-826994956, ComposableSingletons$LoadDataStatusViewKt$lambda_3$1.INSTANCE, false);
        loadDataStatusContent4 = com.bumptech.glide.d_2.i(946292538, ComposableSingletons$LoadDataStatusViewKt$lambda_4$1.INSTANCE, false);
    }
}
