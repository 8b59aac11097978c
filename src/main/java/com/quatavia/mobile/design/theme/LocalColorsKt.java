package com.quatavia.mobile.design.theme;

import androidx.compose.runtime.w2_2;
import androidx.compose.runtime.z_2;

public abstract class LocalColorsKt {
	/**
	 * Declared once as a static final, so every provider and reader uses the same key.
	 */
	public static final w2_2 LocalColors = z_2.q(ColorsKt$LocalColors$1.INSTANCE);
}
