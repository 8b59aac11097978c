package com.tormevia.nmg.journey.tv.main

import com.quatavia.mobile.design.widgets.card.CardDataBase as CardDataProtocol

/**
 * Handles the click event for a tag item.
 * This class is used as a callback function when a user selects a tag.
 *
 * It delegates the click handling to [TVMainViewModel.onClickTagItem].
 *
 * @property viewModel The ViewModel that manages the UI state and logic.
 */
class TVMainViewOnClickTagItem(private val viewModel: TVMainViewModel) : (CardDataProtocol) -> Unit {

    /**
     * Invokes the function to handle the click event for a tag item.
     *
     * @param p The [CardDataProtocol] item that was clicked.
     */
    override fun invoke(p: CardDataProtocol) {
        // Card, reel and tag clicks all carry the same CardDataProtocol type, so only this wrapper
        // routes the item to onClickTagItem.
        viewModel.onClickTagItem(p)
    }
}
