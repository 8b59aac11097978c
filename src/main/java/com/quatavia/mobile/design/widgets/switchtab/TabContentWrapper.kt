/*
 * Invokes the wrapped tab content with a fixed change value of 6, ignoring the value passed in.
 */
package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.runtime.Composer

internal class TabContentWrapper(
    private val customTab: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        customTab(composer, 6)
    }
}
