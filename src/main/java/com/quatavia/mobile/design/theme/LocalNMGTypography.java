/*
 * Holds the static composition local that NMGTheme fills with typography and getTypography reads,
 * seeded from LocalTypographyProviderKt's provider.
 */
package com.quatavia.mobile.design.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

public abstract class LocalNMGTypography {
    public static final ProvidableCompositionLocal<NMGTypography> compositionLocal = CompositionLocalKt.staticCompositionLocalOf((Function0) LocalTypographyProviderKt.getLocalTypographyProvider());
}
