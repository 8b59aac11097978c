/*
 * Holds one composable lambda object, which is created once when the class loads and then shared.
 */
package com.quatavia.mobile.design.gallery;

import com.bumptech.glide.d_2;

public abstract class ColorItemComposables {
	public static final androidx.compose.runtime.internal.a lambda1 = d_2.i(1522433717,
			ComposableSingletons$ColorItemKt$lambda_1$1.INSTANCE, false);
}
