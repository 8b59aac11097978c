/*
 * A fixed accent palette built from one constant color. The variant aliases the main value, so
 * getPrimary and getPrimaryFallback always return the same color.
 */
package com.quatavia.mobile.design.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class NMGAccentColors extends BaseColors {
    public final long accentMain = ColorKt.Color(4294088192L);
    public final long accentVariant = accentMain;

    @Override // com.quatavia.mobile.design.theme.BaseColors
    public final long getPrimary() {
        return this.accentMain;
    }

    @Override // com.quatavia.mobile.design.theme.BaseColors
    public final long getPrimaryFallback() {
        return this.accentVariant;
    }
}
