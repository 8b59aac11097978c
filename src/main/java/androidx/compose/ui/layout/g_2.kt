package androidx.compose.ui.layout

/** R8's holder of the ContentScale constants compiled code passes: b = Fit, d = Crop, f = Inside. */
object g_2 {
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val d: ContentScale = ContentScale.Crop
    @JvmField val f: ContentScale = ContentScale.Inside
}
