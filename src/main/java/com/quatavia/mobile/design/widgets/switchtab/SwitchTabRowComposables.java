/*
 * Holds one composable lambda, built once at class load from SwitchTabRowLambda1, which
 * SwitchTabRow passes to n4_2.a.
 */
package com.quatavia.mobile.design.widgets.switchtab;

public abstract class SwitchTabRowComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda switchTabRowContent;

    static {
        switchTabRowContent = com.bumptech.glide.d_2.i(2077596930, SwitchTabRowLambda1.INSTANCE, false);
    }
}
