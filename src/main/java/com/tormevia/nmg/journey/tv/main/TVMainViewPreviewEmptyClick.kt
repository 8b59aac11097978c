package com.tormevia.nmg.journey.tv.main

import com.quatavia.mobile.design.widgets.card.CardDataBase as CardDataProtocol

/**
 * No-op click handler used for reel and tag items in the previews.
 */
object TVMainViewPreviewEmptyClick : (CardDataProtocol) -> Unit {
    /**
     * The body is empty, so reel and tag clicks have no effect in previews.
     */
    override fun invoke(it: CardDataProtocol) {

    }
}
