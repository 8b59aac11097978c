/*
 * Holds Compose alignments as static JVM fields, so Java code reads each fixed value as a plain
 * field without going through Alignment's companion.
 */
package androidx.compose.ui

/**
 * R8's holder of the Alignment constants that compiled layout code passes.
 */
object a {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val c: Alignment = Alignment.CenterStart
    @JvmField val d: Alignment = Alignment.Center
    @JvmField val e: Alignment = Alignment.CenterEnd
    @JvmField val f: Alignment = Alignment.BottomStart
    @JvmField val h: Alignment = Alignment.BottomEnd
    /**
     * i and j hold the same vertical alignment, so either field gives identical results.
     */
    @JvmField val i: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val j: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Horizontal = Alignment.Start
    @JvmField val p: Alignment.Horizontal = Alignment.CenterHorizontally
}
