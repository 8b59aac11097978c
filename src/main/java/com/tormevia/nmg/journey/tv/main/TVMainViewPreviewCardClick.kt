package com.tormevia.nmg.journey.tv.main

import android.util.Log
import com.quatavia.mobile.design.widgets.card.CardDataBase as CardDataProtocol

/**
 * Logs the clicked card in the previews.
 */
object TVMainViewPreviewCardClick : (CardDataProtocol) -> Unit {
    override fun invoke(it: CardDataProtocol) {
        // Only the headline is logged; no other card field appears.
        Log.d("videoHomePageViewPreview", "onclick ${it.headline}")
    }
}
