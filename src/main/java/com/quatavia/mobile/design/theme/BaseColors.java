/*
 * Supplies the color values shared by the light and dark palettes. The constructor copies fields
 * of CommonNeutralColors into final fields, each getter returns one of them, and the accent
 * getters are left to subclasses. Every color getter here returns the same value as the
 * NeutralColors getter of the same name, so the two classes agree on these roles.
 */
package com.quatavia.mobile.design.theme;

import androidx.compose.ui.graphics.a0_2;

public abstract class BaseColors implements AppColors {

	public final long primaryBackgroundDefault;
	public final long secondaryBackground;
	public final long tertiaryBackground;
	public final long shadowColor;
	public final long textSecondary;
	public final long textTertiary;
	public final long dividerColor;
	public final long borderColor;
	public final long overlayColor;
	public final long highlightColor;
	public final long iconColor;
	public final long accentColor;
	public final long surfaceHigh;
	public final long linkColor;

	public final long successColor;
	public final long errorColor;

	public BaseColors() {
		// Reading this static field first initializes NeutralColorsKt, so the neutral palette
		// exists before any subclass is built.
		NeutralColors neutralColors = NeutralColorsKt.CommonNeutralColors;
		this.primaryBackgroundDefault = neutralColors.gray20;
		// The neutral primaryBackground field holds gray90, so the secondary background is gray90
		// while the primary background above is gray20; field names in the two classes don't line
		// up.
		this.secondaryBackground = neutralColors.primaryBackground;
		this.shadowColor = neutralColors.surfaceVariant;
		this.textSecondary = neutralColors.gray90;
		this.textTertiary = neutralColors.gray80;
		this.dividerColor = neutralColors.gray70;
		this.borderColor = neutralColors.gray50;
		this.overlayColor = neutralColors.gray30;
		this.highlightColor = neutralColors.gray5;
		this.iconColor = neutralColors.gray2;
		// This is the same literal that NeutralColors.getAccentColor uses, so both classes report
		// one accent color.
		this.accentColor = a0_2.d(4291085508L);
		this.surfaceHigh = neutralColors.textPrimary;
		this.linkColor = neutralColors.surfaceColor;
		// These last three reads map tertiary, success and error to the neutral gray90, gray90 and
		// gray60.
		this.tertiaryBackground = neutralColors.overlayColor;
		this.successColor = neutralColors.borderColor;
		this.errorColor = neutralColors.dividerColor;
	}

	@Override
	public final long getPrimaryBackground() {
		return this.primaryBackgroundDefault;
	}

	@Override
	public final long getSecondaryBackground() {
		return this.secondaryBackground;
	}

	@Override
	public final long getTertiaryBackground() {
		return this.tertiaryBackground;
	}

	@Override
	public final long getShadowColor() {
		return this.shadowColor;
	}

	@Override
	public final long getTextSecondary() {
		return this.textSecondary;
	}

	@Override
	public final long getTextTertiary() {
		return this.textTertiary;
	}

	@Override
	public final long getDividerColor() {
		return this.dividerColor;
	}

	@Override
	public final long getBorderColor() {
		return this.borderColor;
	}

	@Override
	public final long getOverlayColor() {
		return this.overlayColor;
	}

	@Override
	public final long getHighlightColor() {
		return this.highlightColor;
	}

	@Override
	public final long getLinkColor() {
		return this.linkColor;
	}

	@Override
	public final long getIconColor() {
		return this.iconColor;
	}

	@Override
	public final long getAccentColor() {
		return this.accentColor;
	}

	@Override
	public final long getSuccessColor() {
		return this.successColor;
	}

	@Override
	public final long getErrorColor() {
		return this.errorColor;
	}

	@Override
	public final long getSurfaceHigh() {
		return this.surfaceHigh;
	}
}
