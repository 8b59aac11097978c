package com.tormevia.nmg.journey.tv.main

import com.quatavia.mobile.design.widgets.card.CardDataBase as CardDataProtocol

/**
 * A class that represents the lambda logic for handling click events on a reel item in the TV user interface.
 * Implements the function (CardDataProtocol) -> Unit.
 *
 * @param viewModel The ViewModel that will handle the logic when a reel item is clicked.
 */
class TVMainViewOnClickReelItem(
    private val viewModel: TVMainViewModel
) : (CardDataProtocol) -> Unit {

    /**
     * Called when a reel item is clicked.
     *
     * @param p The clicked card data.
     */
    override fun invoke(p: CardDataProtocol) {
        // The card goes to onClickReelItem, keeping reel clicks separate from plain card clicks,
        // which reach onClickCardItem.
        viewModel.onClickReelItem(p)
    }
}
