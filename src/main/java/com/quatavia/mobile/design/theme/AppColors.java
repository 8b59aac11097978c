package com.quatavia.mobile.design.theme;

/**
 * The colours NMGTheme provides through LocalColors. An implementation gives either the neutral
 * palette (as NMGDefaultColors reads it from resources) or the roles (as BaseColors and
 * NeutralColors derive them); what it leaves out follows from the other side the way
 * NeutralColors maps palette to roles, with the common neutral palette underneath.
 */
public interface AppColors {
    default long getGray2() { return NeutralColorsKt.CommonNeutralColors.gray2; }
    default long getGray5() { return NeutralColorsKt.CommonNeutralColors.gray5; }
    default long getGray20() { return NeutralColorsKt.CommonNeutralColors.gray20; }
    default long getGray30() { return NeutralColorsKt.CommonNeutralColors.gray30; }
    default long getGray50() { return NeutralColorsKt.CommonNeutralColors.gray50; }
    default long getGray60() { return NeutralColorsKt.CommonNeutralColors.gray60; }
    default long getGray70() { return NeutralColorsKt.CommonNeutralColors.gray70; }
    default long getGray80() { return NeutralColorsKt.CommonNeutralColors.gray80; }
    default long getGray90() { return NeutralColorsKt.CommonNeutralColors.gray90; }
    default long getGray2Alt() { return getGray2(); }
    default long getGray5Alt() { return getGray5(); }
    default long getGray30Alt() { return getGray30(); }
    default long getGray90Alt() { return getGray90(); }
    default long getGray90Alt2() { return getGray90(); }
    default long getGray90Alt3() { return getGray90(); }
    default long getPlaceholder() { return NeutralColorsKt.CommonNeutralColors.gray10; }
    default long getPrimary() { return getPrimaryAccent(); }
    default long getPrimaryFallback() { return getPrimary(); }

    default long getPrimaryBackground() { return getGray20(); }
    default long getSecondaryBackground() { return getGray90(); }
    default long getTertiaryBackground() { return getGray90(); }
    default long getShadowColor() { return getGray5(); }
    default long getTextSecondary() { return getGray90(); }
    default long getTextTertiary() { return getGray80(); }
    default long getDividerColor() { return getGray70(); }
    default long getBorderColor() { return getGray50(); }
    default long getOverlayColor() { return getGray30(); }
    default long getHighlightColor() { return getGray5(); }
    default long getLinkColor() { return getGray5(); }
    default long getIconColor() { return getGray2(); }
    default long getAccentColor() { return NeutralColorsKt.CommonNeutralColors.getAccentColor(); }
    default long getPrimaryAccent() { return NeutralColorsKt.CommonNeutralColors.disabledColor; }
    default long getSecondaryAccent() { return getPrimaryAccent(); }
    default long getSuccessColor() { return getGray90(); }
    default long getErrorColor() { return getGray60(); }
    default long getSurfaceHigh() { return getGray30(); }

    /** Text on the default load-status views. */
    default long getTextColor() { return getTextSecondary(); }
    /** The progress indicator of the default loading view. */
    default long getProgressIndicatorColor() { return getPrimary(); }
    /** Selected tab text. */
    default long primary() { return getPrimary(); }
    /** Unselected tab text. */
    default long secondary() { return getTextTertiary(); }
    /** The selected tab's indicator bar. */
    default long indicator() { return getPrimary(); }
    /** Card dividers. */
    default long getDivider() { return getDividerColor(); }
    /** Card footnotes. */
    default long getSecondaryText() { return getTextSecondary(); }
    /** Behind a card image while it loads. */
    default long getImageBackground() { return getPlaceholder(); }
    /** A chip's background. */
    default long chipBackground() { return getGray5(); }
    /** The background a selected chip takes. */
    default long chipSelectedOutline() { return getPrimary(); }
    /** A chip's label. */
    default long chipContent() { return getTextSecondary(); }
    /** A selected chip's label. */
    default long chipSelectedContent() { return getGray2(); }
    /** The label of a chip of the TV page's category row. */
    default long chipText() { return chipContent(); }
    /** The label of the TV page's selected "all" chip. */
    default long getSelectedChipContentColor() { return chipSelectedContent(); }
    /** The title of the TV page's app bar. */
    default long appBarTitle() { return getGray90(); }
}
