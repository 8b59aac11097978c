/*
 * Singleton two-argument function object matching the other empty variants. When (i and 11) is 2
 * and B() is true it calls V() and returns, and otherwise it reads q_2.a and ends without drawing.
 */
package com.tormevia.nmg.journey.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.B
import androidx.compose.runtime.V
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsNestedScrollViewLambda4 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsNestedScrollViewLambda4()
    }

    override fun invoke(composer: Composer, i: Int) {
        // For example, i=10 gives 10 and i=3 gives 3, so neither reaches B(), while i=2 does.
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
