/*
 * A fixed brand palette with one constant color that serves as both primary and fallback, so both
 * getters always return the same value.
 */
package com.quatavia.mobile.design.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class NMGBrandColors extends BaseColors {
    public final long brandMain = ColorKt.Color(4289077055L);
    public final long brandVariant = brandMain;

    @Override // com.quatavia.mobile.design.theme.BaseColors
    public final long getPrimary() {
        return this.brandMain;
    }

    @Override // com.quatavia.mobile.design.theme.BaseColors
    public final long getPrimaryFallback() {
        return this.brandVariant;
    }
}
