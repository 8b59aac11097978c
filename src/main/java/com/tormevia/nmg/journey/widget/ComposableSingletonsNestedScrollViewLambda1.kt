/*
 * Singleton two-argument function object that draws nothing. When (i and 11) equals 2 and B()
 * returns true, it calls V() and returns. Otherwise it ends after reading
 * androidx.compose.runtime.q_2.a.
 */
package com.tormevia.nmg.journey.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.B
import androidx.compose.runtime.V
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsNestedScrollViewLambda1 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsNestedScrollViewLambda1()
    }

    override fun invoke(composer: Composer, i: Int) {
        // For example, i=6 passes because 6 and 11 is 2, while i=10 gives 10 and fails.
        if ((i and 11) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.B()) {
                composerImpl.V()
                return
            }
        }
        val composerFunction = androidx.compose.runtime.q_2.a
    }
}
