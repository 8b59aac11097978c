package androidx.window.layout

object y_2 {

    init {
        // Result unused; only the class lookup is kept.
        z_2::class.simpleName
    }

    @JvmField
    val b: b_2 = b_2.a
}
