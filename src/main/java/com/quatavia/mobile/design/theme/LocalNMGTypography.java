package com.quatavia.mobile.design.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.w2_2;

public abstract class LocalNMGTypography {
    /**
     * NMGTheme provides the typography under this key, and getTypography reads it back.
     */
    public static final w2_2 compositionLocal = CompositionLocalKt.q(TypographyKt$LocalTypography$1.INSTANCE);
}
