package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/**
 * R8's holder of the Arrangement members compiled layout code passes: a = Start, c = Top,
 * e = Center, g = spacedBy(dp).
 */
object k_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
