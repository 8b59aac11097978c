package com.tormevia.nmg.journey.tv.list;

import com.quatavia.mobile.design.widgets.card.CardDataBase;

public final class TVListCardItem extends CardDataBase {
    /**
     * Every argument goes unchanged to CardDataBase. This class adds no state of its own.
     */
    public TVListCardItem(int cardId, String imageURL, String headline, String leadingFootnote, String secondFootnote, String tag, int timecode) {
        super(cardId, imageURL, headline, leadingFootnote, secondFootnote, tag, timecode);
    }
}
