/*
 * Forwards a clicked card to TVListViewModel.onClickListItem; the cast throws if the marker is
 * some other TVListMarker.
 */
package com.tormevia.nmg.journey.tv.list

import com.quatavia.mobile.design.widgets.card.CardDataBase

class TVListViewCardClick(private val viewModel: TVListMarker) : (CardDataBase) -> Unit {
    override fun invoke(item: CardDataBase) {
        (viewModel as TVListViewModel).onClickListItem(item)
    }
}
