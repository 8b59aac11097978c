/*
 * A click callback that ignores the card it receives and has no effect.
 */
package com.tormevia.nmg.journey.tv.main.item

import com.quatavia.mobile.design.widgets.card.CardDataBase
import kotlin.jvm.internal.Lambda

internal object HorizontalTagListItemDefaultOnClick : Lambda<Unit>(1), (CardDataBase) -> Unit {
    override fun invoke(it: CardDataBase) {
    }
}
