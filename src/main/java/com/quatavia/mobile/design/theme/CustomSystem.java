/*
 * Holds layout values: two given by the caller and five fixed measurements (padding 12, spacing 8,
 * corner 4, card heights 120 and 200) that never depend on the arguments. equals, hashCode and
 * toString all cover the seven fields in the same order.
 */
package com.quatavia.mobile.design.theme;

import logging.LogFormatter;

public final class CustomSystem {

	public final int value1;
	public final String value2;

	public final float padding;
	public final float spacing;

	public final float roundCorner;
	public final float cardMinHeight;
	public final float cardMaxHeight;

	/**
	 * value2 is stored without a null check, and equals compares it through Intrinsics.areEqual,
	 * which treats two nulls as equal.
	 */
	public CustomSystem(int value1, String value2) {
		int dpStable = q0.e_2.b;
		this.value1 = value1;
		this.value2 = value2;

		this.padding = 12;
		this.spacing = 8;
		this.roundCorner = 4;
		this.cardMinHeight = 120;
		this.cardMaxHeight = 200;
	}

	@Override
	public final int hashCode() {
		// Builds a chain with multiplier 31 that starts from value1 times 31; each helper call
		// folds in one more field, and the float bits of cardMaxHeight are added last with no
		// further multiply.
		int result = this.value1 * 31;
		result = androidx.compose.foundation.text.modifiers.g_2.m(this.value2, result, 31);
		int dpStable = q0.e_2.b;
		result = LogFormatter.hashStep(this.padding, result, 31);
		result = LogFormatter.hashStep(this.spacing, result, 31);
		result = LogFormatter.hashStep(this.roundCorner, result, 31);
		result = LogFormatter.hashStep(this.cardMinHeight, result, 31);
		return Float.floatToIntBits(this.cardMaxHeight) + result;
	}

	@Override
	public final String toString() {
		String paddingText = q0.e_2.b(this.padding);
		String spacingText = q0.e_2.b(this.spacing);
		String roundCornerText = q0.e_2.b(this.roundCorner);
		String cardMinHeightText = q0.e_2.b(this.cardMinHeight);
		String cardMaxHeightText = q0.e_2.b(this.cardMaxHeight);
		return "CustomSystem(value1=" + this.value1 + ", value2=" + this.value2 + ", padding=" + paddingText + ", spacing=" + spacingText + ", roudnCorner=" + roundCornerText + ", cardMinHeight=" + cardMinHeightText + ", cardMaxHeight=" + cardMaxHeightText + ")";
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CustomSystem)) {
			return false;
		} else {
			CustomSystem system = (CustomSystem) other;
			// Fields are checked in declaration order and the first mismatch returns false; the
			// five floats are compared through q0.e_2.a rather than ==.
			if (this.value1 != system.value1) return false;
			if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value2, system.value2)) return false;
			if (!q0.e_2.a(this.padding, system.padding)) return false;
			if (!q0.e_2.a(this.spacing, system.spacing)) return false;
			if (!q0.e_2.a(this.roundCorner, system.roundCorner)) return false;
			if (!q0.e_2.a(this.cardMinHeight, system.cardMinHeight)) return false;
			return q0.e_2.a(this.cardMaxHeight, system.cardMaxHeight);
		}
	}
}
