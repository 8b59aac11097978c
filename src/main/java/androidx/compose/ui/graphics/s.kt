package androidx.compose.ui.graphics

/**
 * R8's name for the Color value class, as the decompiled Java reaches its statics: the colour
 * constants it names (white, black, transparent, unspecified), and the boxed equals, toString,
 * channel getters and alpha copy of a colour value, and a tint (source-in) filter of a colour. [k] is the stability marker the compiled code
 * reads (Color is stable: 0).
 */
object s {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val f: Long = Color.White.value.toLong()
    @JvmField val i: Long = Color.Transparent.value.toLong()
    @JvmField val j: Long = Color.Unspecified.value.toLong()
    @JvmField val k: Int = 0

    @JvmStatic fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
    @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
    @JvmStatic fun h(color: Long): Float = Color(color.toULong()).red
    @JvmStatic fun g(color: Long): Float = Color(color.toULong()).green
    @JvmStatic fun e(color: Long): Float = Color(color.toULong()).blue
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
}
