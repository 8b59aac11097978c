package com.quatavia.mobile.design.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalNMGTypography {
    /**
     * NMGTheme provides the typography under this key, and getTypography reads it back.
     */
    public static final ProvidableCompositionLocal compositionLocal = CompositionLocalKt.staticCompositionLocalOf(LocalTypographyProviderKt.getLocalTypographyProvider());
}
