package com.quatavia.mobile.design.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext

/**
 * NMGTheme as source-form callers write it, `NMGTheme(colors) { ... }`: hands on to the compiled
 * NMGThemeKt.NMGTheme, which provides the colours, typography and custom system to [content].
 */
@Composable
fun NMGTheme(
    colors: AppColors = NMGDefaultColors(LocalContext.current),
    typography: NMGTypographyScheme = PingFangTextStyles.textStyles,
    customSystem: CustomSystem = CustomSystem(1000, "Custom system"),
    content: @Composable () -> Unit,
) {
    NMGThemeKt.NMGTheme(colors, typography, customSystem, composableLambdaInstance(-1605216429, true, content), currentComposer, 0, 0)
}
