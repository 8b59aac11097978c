/*
 * Light palette: inherits every BaseColors value and uses one fixed color for both accents.
 */
package com.quatavia.mobile.design.theme;

import androidx.compose.ui.graphics.a0_2;

public final class LightColors extends BaseColors {

	public final long primaryAccent = a0_2.d(4283417329L);
	/**
	 * Must follow primaryAccent, or the initializer would copy a zero.
	 */
	public final long secondaryAccent = primaryAccent;

	@Override
	public final long getPrimaryAccent() {
		return primaryAccent;
	}

	@Override
	public final long getSecondaryAccent() {
		return secondaryAccent;
	}
}
