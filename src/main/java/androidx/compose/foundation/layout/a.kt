package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * R8's name for PaddingKt (with AspectRatioKt merged in) as compiled code calls it, in dp: p =
 * padding(all), q = padding(horizontal, vertical), g = aspectRatio; r, t and b are padding,
 * padding(start, top, end, bottom) and PaddingValues(horizontal) in their default-arguments form,
 * where each set bit of the mask leaves that argument at 0; s is PaddingValues(start, top, end, bottom).
 */
object a {
    @JvmStatic fun p(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun q(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun g(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @JvmStatic
    fun r(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = orZero(horizontal, mask, 1).dp, vertical = orZero(vertical, mask, 2).dp)

    @JvmStatic
    fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(orZero(start, mask, 1).dp, orZero(top, mask, 2).dp, orZero(end, mask, 4).dp, orZero(bottom, mask, 8).dp)

    @JvmStatic
    fun s(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic
    fun b(horizontal: Float, mask: Int): PaddingValues = PaddingValues(horizontal = orZero(horizontal, mask, 1).dp)

    private fun orZero(value: Float, mask: Int, bit: Int): Float = if (mask and bit != 0) 0f else value
}
