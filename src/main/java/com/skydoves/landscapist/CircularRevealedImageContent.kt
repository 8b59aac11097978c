/*
 * Captures every argument of a CircularRevealedImage call so that the call can be repeated later
 * with a new Composer. The bitmap, painter, contentDescription and colorFilter may be null and are
 * passed on unchanged. The Int that invoke receives is not used.
 */
package com.skydoves.landscapist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

internal class CircularRevealedImageContent(
    private val bitmap: ImageBitmap?,
    private val modifier: Modifier,
    private val bitmapPainter: Painter?,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val contentDescription: String?,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val circularRevealedEnabled: Boolean,
    private val circularRevealedDuration: Int,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        i: Int,
    ) {
        // Each field is forwarded in the order it was captured. Only changed is altered, by
        // setting its lowest bit, and defaultFlags goes through as it was captured.
        CircularRevealedImage(
            bitmap,
            modifier,
            bitmapPainter,
            alignment,
            contentScale,
            contentDescription,
            alpha,
            colorFilter,
            circularRevealedEnabled,
            circularRevealedDuration,
            composer,
            changed or 1,
            defaultFlags,
        )
    }
}
