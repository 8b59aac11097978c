package com.quatavia.mobile.design.extensions;

import androidx.compose.runtime.o0_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.platform.h1_2;

import og.k_2;

/**
 * Composition Local to access the [ImpressionState] from any composable.
 */
public abstract class ModifierImpressionKt {
	public static final o0_2 LocalImpressionState = z_2.j(ModifierImpressionKt$LocalImpressionState$1.INSTANCE);

	/**
	 * Tracks when items become visible.
	 *
	 * @param key           The unique identifier of the item
	 * @param onLoopCount   Callback handed to the impression tracking of this item.
	 */
	public static final o_2 impression(o_2 modifier, String key, k_2 onLoopCount) {
		// The receiver and key are checked before the modifier is built. onLoopCount is passed on
		// without a check.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "<this>");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
		return j_2.a(modifier, h1_2.a, new ModifierImpressionKt$impression$1(key, onLoopCount));
	}
}
