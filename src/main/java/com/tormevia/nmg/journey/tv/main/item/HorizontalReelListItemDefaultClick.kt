package com.tormevia.nmg.journey.tv.main.item

import com.quatavia.mobile.design.widgets.card.CardDataBase

// Default click handler for a reel card: does nothing.
internal val HorizontalReelListItemDefaultClick = { _: CardDataBase -> }
