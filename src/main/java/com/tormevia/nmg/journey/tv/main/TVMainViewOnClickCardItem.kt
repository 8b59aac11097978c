package com.tormevia.nmg.journey.tv.main

import com.quatavia.mobile.design.widgets.card.CardDataBase as CardDataProtocol

/**
 * A class representing an action to be performed when a card item is clicked.
 * It implements a function type (CardDataProtocol) -> Unit and delegates the click event
 * to the provided [viewModel] to handle the card selection action.
 *
 * @param viewModel A ViewModel instance that handles the logic for the UI interaction.
 */
class TVMainViewOnClickCardItem(
    private val viewModel: TVMainViewModel
) : (CardDataProtocol) -> Unit {

    /**
     * Triggered when a [CardDataProtocol] item is clicked.
     *
     * @param p0 The card data object that was clicked.
     */
    override fun invoke(p0: CardDataProtocol) {
        // Delegate the click handling to the ViewModel.
        viewModel.onClickCardItem(p0)
    }
}
