/*
 * Supplies the animation spec for each transition segment: a tween lasting
 * circularRevealedDuration milliseconds with default easing. The segment and the Int argument are
 * ignored.
 */
package com.skydoves.landscapist

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer

internal class CircularRevealRadius(
    private val circularRevealedDuration: Int,
) : (Transition.Segment<*>, Composer, Int) -> FiniteAnimationSpec<Float> {
    override fun invoke(
        segment: Transition.Segment<*>,
        composer: Composer,
        i: Int,
    ): FiniteAnimationSpec<Float> {
        // The tween is created inside its own replaceable group in the composer.
        composer.startReplaceableGroup(-511059409)
        val tween = tween<Float>(circularRevealedDuration)
        composer.endReplaceableGroup()
        return tween
    }
}
