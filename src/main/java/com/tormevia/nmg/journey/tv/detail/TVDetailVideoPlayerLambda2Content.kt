package com.tormevia.nmg.journey.tv.detail

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import com.quatavia.mobile.design.widgets.upcomming.UpcomingItem
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 matches invoke's three parameters; each item shows only its headline.
 */
internal object TVDetailVideoPlayerLambda2Content : Lambda<Unit>(3), Function3<UpcomingItem, Composer, Int, Unit> {

    override fun invoke(
        upcomingItem: UpcomingItem, composer: Composer, itemSizeChanged: Int
    ) {

        Text(
            text = upcomingItem.headline,
        )

    }
}
