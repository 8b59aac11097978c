/*
 * Draws a filled circle of radius 8 pixels with color s.f, centered in the current draw area by
 * default.
 */
package com.quatavia.mobile.design.widgets.reel

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.s

internal object FooterUserDataDot2 : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(
            color = s.f,
            radius = 8.0f
        )
    }
}
