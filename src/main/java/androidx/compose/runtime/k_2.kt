package androidx.compose.runtime

/**
 * R8's names for the Composer as compiled Kotlin lambdas reach it: k_2 is the Composer type and p_2
 * its implementation (which Kotlin code sees only as a Composer); B is its skipping flag and V its
 * skipToGroupEnd.
 */
typealias k_2 = Composer
typealias p_2 = Composer

fun Composer.B(): Boolean = skipping

fun Composer.V() = skipToGroupEnd()
