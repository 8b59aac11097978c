package com.quatavia.mobile.design.widgets.switchtab;

/**
 * Built once when the class loads and shared by every SwitchTabRow call.
 */
public abstract class SwitchTabRowComposables {
    public static final androidx.compose.runtime.internal.a switchTabRowContent;

    static {
        switchTabRowContent = com.bumptech.glide.d_2.i(2077596930, ComposableSingletons$SwitchTabRowKt$lambda_1$1.INSTANCE, false);
    }
}
