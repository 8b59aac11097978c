package q0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * R8's name for the Dp value class, as the decompiled Java reaches its static members: the boxed
 * equals and toString of a dp value, and c, a pixel length in dp at a density. [b] is the class's stability marker that the compiled code
 * reads (Dp is stable: 0).
 */
object e_2 {
    @JvmField
    val b: Int = 0

    @JvmStatic
    fun a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun b(value: Float): String = Dp(value).toString()

    @JvmStatic
    fun c(density: Density, px: Float): Float = with(density) { px.toDp().value }
}
