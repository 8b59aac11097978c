/*
 * A function object that the Compose runtime can keep and call later to run NMGTheme again with
 * the same colors, typography, custom system, content and default mask.
 */
package com.quatavia.mobile.design.theme

import androidx.compose.runtime.Composer
import util.ChangedFlags.updateChangedFlags

/**
 * 重组时以相同参数重新调用 NMGTheme
 */
private class NMGThemeContent(
    private val colors: AppColors,
    private val typography: NMGTypographyScheme,
    private val customSystem: CustomSystem,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is not used; the stored changed mask, with its lowest bit set by "or 1",
        // goes through updateChangedFlags before being passed on.
        NMGThemeKt.NMGTheme(
            colors,
            typography,
            customSystem,
            content,
            p1,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
