/*
 * A composable lambda with no fields that skips its group when the composer allows, otherwise
 * reading a shared value.
 */
package com.quatavia.mobile.design.widgets.switchtab

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.q_2
import kotlin.jvm.internal.Lambda
import kotlin.Function2 as SuspendFunction2

internal class SwitchTabRowLambda1 : Lambda<Unit>(2), SuspendFunction2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed since the last composition: skip the group.
        if ((i and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val content = q_2.a
    }

    companion object {
        /**
         * JvmField exposes one shared instance as a static field.
         */
        @JvmField
        val INSTANCE = SwitchTabRowLambda1()
    }
}
