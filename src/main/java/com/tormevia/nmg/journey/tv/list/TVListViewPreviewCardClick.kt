/*
 * No-op card click handler passed to TVListView by the preview content.
 */
package com.tormevia.nmg.journey.tv.list

import com.quatavia.mobile.design.widgets.card.CardDataBase

object TVListViewPreviewCardClick : (CardDataBase) -> Unit {
    override fun invoke(it: CardDataBase) {
    }
}
