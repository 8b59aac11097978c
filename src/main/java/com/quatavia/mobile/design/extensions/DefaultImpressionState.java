package com.quatavia.mobile.design.extensions;

import androidx.lifecycle.w_2;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.c2_2;
import kotlinx.coroutines.flow.i2_2;
import kotlinx.coroutines.flow.s;

import og.k_2;

/**
 * Default [ImpressionState] implementation.
 *
 * Uses 1000 ms as visible and impression durations and half of the item as the visible fraction,
 * and starts its tracking work on the given lifecycle.
 */
public final class DefaultImpressionState implements ImpressionState {

	public final og.a currentTimeProducer;

	public final long impressionDurationMillis;
	public final i2_2 visibilityEvents;
	public final c2_2 visibilityFlow;
	public final LinkedHashMap visibleItems;
	public final float visibleFraction;
	public final long visibleDurationMillis;

	public final LinkedHashMap impressionItems;
	public long lastCheckTime;

	public DefaultImpressionState(w_2 lifecycle) {
		// One 1000 ms value serves as both the visible and the impression duration.
		long l = 1000;
		og.a m = DefaultImpressionState$2.INSTANCE;
		float f = 0.5f;

		k_2 lifecycleScope;

		lifecycleScope = new DefaultImpressionState$3(lifecycle);
		this.visibleDurationMillis = l;
		this.impressionDurationMillis = l;
		this.visibleFraction = f;
		this.currentTimeProducer = m;
		this.visibilityEvents = s.b(0, 0, null, 7);
		this.visibilityFlow = new c2_2(visibilityEvents);
		// LinkedHashMap keeps entries in insertion order for any pass over the items.
		this.visibleItems = new LinkedHashMap();
		this.impressionItems = new LinkedHashMap();
		this.lastCheckTime = -1L;
		// This is launched last, after every field is assigned, so the tracking work never reads
		// an unassigned field.
		lifecycleScope.invoke(new DefaultImpressionState$4(this, null));
	}
}
