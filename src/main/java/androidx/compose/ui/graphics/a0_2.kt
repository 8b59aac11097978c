package androidx.compose.ui.graphics

/**
 * R8 merged helpers of ColorKt and RectangleShapeKt as the decompiled Java calls them: a colour
 * from an ARGB long or int, and the rectangle shape.
 */
object a0_2 {
    @JvmField val a_2: Shape = RectangleShape

    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()
}
