/*
 * Makes the same w4_2.b call as TVDetailVideoPlayerLambda1Content, passing an UpcomingItem's
 * headline and the composer.
 */
package com.tormevia.nmg.journey.tv.detail

import androidx.compose.material.w4_2
import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.widgets.upcomming.UpcomingItem
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal object TVDetailVideoPlayerLambda2Content : Lambda<Unit>(3), Function3<UpcomingItem, Composer, Int, Unit> {

    override fun invoke(
        upcomingItem: UpcomingItem, composer: Composer, itemSizeChanged: Int
    ) {

        // Apart from the headline and composer, every argument is a fixed null, zero, false or
        // 131070, so itemSizeChanged has no effect.
        w4_2.b(
            upcomingItem.headline, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131070
        )

    }
}
