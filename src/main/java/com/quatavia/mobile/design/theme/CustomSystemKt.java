/*
 * Publishes CustomSystem to composables through a composition local that z_2.q builds from the
 * provider getter.
 */
package com.quatavia.mobile.design.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.z_2;

public abstract class CustomSystemKt {
	public static final ProvidableCompositionLocal<CustomSystem> LocalCustomSystem = z_2.q(LocalCustomSystemProviderKt.getLocalCustomSystemProvider());
}
