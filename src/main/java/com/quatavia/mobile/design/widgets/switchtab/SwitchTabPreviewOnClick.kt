/*
 * Tab click handler for the switch tab preview; it does nothing.
 */
package com.quatavia.mobile.design.widgets.switchtab

internal object SwitchTabPreviewOnClick : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
