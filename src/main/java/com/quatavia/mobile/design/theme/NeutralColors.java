/*
 * Neutral gray palette that also acts as an AppColors: the constructor stores eleven grays, gray90
 * through gray2, and derives role fields from them, and the getters map each AppColors role to one
 * of those fields. Identity rests on the eleven grays alone: equals, hashCode and toString skip
 * the derived fields, which are copies of grays or, for the two disabled fields, a constant. Both
 * accent getters return that constant, so they always agree.
 */
package com.quatavia.mobile.design.theme;

import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.s;

public final class NeutralColors implements AppColors {
	public final long gray90;
	public final long gray80;
	public final long gray70;
	public final long gray60;
	public final long gray50;
	public final long gray40;
	public final long gray30;
	public final long gray20;
	public final long gray10;
	public final long gray5;
	public final long gray2;

	public final long primaryBackground;
	public final long surfaceColor;
	public final long surfaceVariant;
	public final long overlayColor;
	public final long borderColor;
	public final long dividerColor;
	public final long textPrimary;
	public final long disabledColor;
	public final long disabledContent;

	public NeutralColors(
			long commonNeutralGray90,
			long commonNeutralGray80,
			long commonNeutralGray70,
			long commonNeutralGray60,
			long commonNeutralGray50,
			long commonNeutralGray40,
			long commonNeutralGray30,
			long commonNeutralGray20,
			long commonNeutralGray10,
			long commonNeutralGray5,
			long commonNeutralGray2
	) {
		// Each argument is stored unchanged, with no range or alpha check.
		this.gray90 = commonNeutralGray90;
		this.gray80 = commonNeutralGray80;
		this.gray70 = commonNeutralGray70;
		this.gray60 = commonNeutralGray60;
		this.gray50 = commonNeutralGray50;
		this.gray40 = commonNeutralGray40;
		this.gray30 = commonNeutralGray30;
		this.gray20 = commonNeutralGray20;
		this.gray10 = commonNeutralGray10;
		this.gray5 = commonNeutralGray5;
		this.gray2 = commonNeutralGray2;

		// Role fields alias grays: primaryBackground, overlayColor and borderColor hold gray90,
		// surfaceColor and surfaceVariant hold gray5, dividerColor holds gray60 and textPrimary
		// holds gray30.
		this.primaryBackground = commonNeutralGray90;
		this.surfaceColor = commonNeutralGray5;
		this.surfaceVariant = commonNeutralGray5;
		this.overlayColor = commonNeutralGray90;
		this.borderColor = commonNeutralGray90;
		this.dividerColor = commonNeutralGray60;
		this.textPrimary = commonNeutralGray30;
		// disabledColor is a fixed literal that ignores every argument, and disabledContent copies
		// it.
		this.disabledColor = a0_2.d(4294088192L);
		this.disabledContent = this.disabledColor;
	}

	/**
	 * Field names don't match getter roles: getPrimaryBackground returns gray20, while
	 * getSecondaryBackground returns the primaryBackground field, which holds gray90.
	 */
	@Override
	public final long getPrimaryBackground() {
		return this.gray20;
	}

	@Override
	public final long getSecondaryBackground() {
		return this.primaryBackground;
	}

	@Override
	public final long getTertiaryBackground() {
		return this.overlayColor;
	}

	@Override
	public final long getShadowColor() {
		return this.surfaceVariant;
	}

	@Override
	public final long getTextSecondary() {
		return this.gray90;
	}

	@Override
	public final long getTextTertiary() {
		return this.gray80;
	}

	@Override
	public final long getDividerColor() {
		return this.gray70;
	}

	@Override
	public final long getBorderColor() {
		return this.gray50;
	}

	@Override
	public final long getOverlayColor() {
		return this.gray30;
	}

	@Override
	public final long getHighlightColor() {
		return this.gray5;
	}

	@Override
	public final long getLinkColor() {
		return this.surfaceColor;
	}

	@Override
	public final long getIconColor() {
		return this.gray2;
	}

	/**
	 * Builds the color from the literal on each call; the result equals the accentColor of
	 * BaseColors.
	 */
	@Override
	public final long getAccentColor() {
		return a0_2.d(4291085508L);
	}

	@Override
	public final long getPrimaryAccent() {
		return this.disabledColor;
	}

	@Override
	public final long getSecondaryAccent() {
		return this.disabledContent;
	}

	/**
	 * The error role uses the dividerColor field (gray60), and getSuccessColor uses borderColor
	 * (gray90).
	 */
	@Override
	public final long getErrorColor() {
		return this.dividerColor;
	}

	@Override
	public final long getSuccessColor() {
		return this.borderColor;
	}

	/**
	 * The surface-high role returns textPrimary, which is gray30.
	 */
	@Override
	public final long getSurfaceHigh() {
		return this.textPrimary;
	}

	/**
	 * Starts with the hash of gray90 times 31, folds gray80 through gray5 in through the helper
	 * with multiplier 31, and adds the hash of gray2 last; the derived fields contribute nothing,
	 * which matches equals.
	 */
	@Override
	public final int hashCode() {
		int stable = s.k;
		int result = Long.hashCode(this.gray90) * 31;
		result = androidx.compose.foundation.text.modifiers.g_2.l(this.gray80, result, 31);
		result = androidx.compose.foundation.text.modifiers.g_2.l(this.gray70, result, 31);
		result = androidx.compose.foundation.text.modifiers.g_2.l(this.gray60, result, 31);
		result = androidx.compose.foundation.text.modifiers.g_2.l(this.gray50, result, 31);
		result = androidx.compose.foundation.text.modifiers.g_2.l(this.gray40, result, 31);
		result = androidx.compose.foundation.text.modifiers.g_2.l(this.gray30, result, 31);
		result = androidx.compose.foundation.text.modifiers.g_2.l(this.gray20, result, 31);
		result = androidx.compose.foundation.text.modifiers.g_2.l(this.gray10, result, 31);
		result = androidx.compose.foundation.text.modifiers.g_2.l(this.gray5, result, 31);
		return Long.hashCode(this.gray2) + result;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof NeutralColors)) {
			return false;
		} else {
			NeutralColors colors = (NeutralColors) other;
			// Compares the eleven grays in declaration order through s.c and stops at the first
			// mismatch.
			if (!s.c(this.gray90, colors.gray90)) return false;
			if (!s.c(this.gray80, colors.gray80)) return false;
			if (!s.c(this.gray70, colors.gray70)) return false;
			if (!s.c(this.gray60, colors.gray60)) return false;
			if (!s.c(this.gray50, colors.gray50)) return false;
			if (!s.c(this.gray40, colors.gray40)) return false;
			if (!s.c(this.gray30, colors.gray30)) return false;
			if (!s.c(this.gray20, colors.gray20)) return false;
			if (!s.c(this.gray10, colors.gray10)) return false;
			if (!s.c(this.gray5, colors.gray5)) return false;
			return s.c(this.gray2, colors.gray2);
		}
	}

	@Override
	public final String toString() {
		// Each gray is rendered with s.i, and the labels use the constructor parameter names
		// rather than the field names.
		String gray90Text = s.i(this.gray90);
		String gray80Text = s.i(this.gray80);
		String gray70Text = s.i(this.gray70);
		String gray60Text = s.i(this.gray60);
		String gray50Text = s.i(this.gray50);
		String gray40Text = s.i(this.gray40);
		String gray30Text = s.i(this.gray30);
		String gray20Text = s.i(this.gray20);
		String gray10Text = s.i(this.gray10);
		String gray5Text = s.i(this.gray5);
		String gray2Text = s.i(this.gray2);
		return "Colors(commonNeutralGray90=" + gray90Text + ", commonNeutralGray80=" + gray80Text + ", commonNeutralGray70=" + gray70Text + ", commonNeutralGray60=" + gray60Text + ", commonNeutralGray50=" + gray50Text + ", commonNeutralGray40=" + gray40Text + ", commonNeutralGray30=" + gray30Text + ", commonNeutralGray20=" + gray20Text + ", commonNeutralGray10=" + gray10Text + ", commonNeutralGray5=" + gray5Text + ", commonNeutralGray2=" + gray2Text + ")";
	}
}
