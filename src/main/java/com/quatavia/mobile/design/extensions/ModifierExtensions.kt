package com.quatavia.mobile.design.extensions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The design system's modifier helpers as compiled code calls them. */
object ModifierExtensions {
    /** [modifier] with [block] applied to it when [condition] holds, else unchanged. */
    @JvmStatic
    fun applyIf(modifier: Modifier, condition: Boolean, block: (Modifier) -> Modifier, composer: Composer?): Modifier =
        if (condition) block(modifier) else modifier
}
