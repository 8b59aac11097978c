package androidx.compose.ui

/**
 * R8's name for Modifier.Companion as compiled code reaches it: [c] is the empty Modifier that
 * every modifier chain starts from.
 */
object l_2 {
    @JvmField
    val c: Modifier.Companion = Modifier
}
