/*
 * Re-invokes DefaultErrorView with the captured BoxScope and model, and passes the changed mask
 * with bit 0x1 set through updateChangedFlags.
 */
package com.tormevia.nmg.journey.widget

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

internal class DefaultErrorViewContent(
    val boxScope: BoxScope,
    val loadDataStatusModel: LoadDataStatusModel,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) =
        DefaultErrorView(boxScope, loadDataStatusModel, p1, updateChangedFlags(changed or 0x1))
}
