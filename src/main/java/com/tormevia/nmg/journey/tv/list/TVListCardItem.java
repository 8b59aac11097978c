package com.tormevia.nmg.journey.tv.list;

import com.quatavia.mobile.design.widgets.card.CardDataBase;
import com.tormevia.nmg.journey.dto.VideoProgram;

public final class TVListCardItem extends CardDataBase {
    /** The program (series) the video belongs to, or null. */
    public final VideoProgram program;

    /**
     * Every argument goes unchanged to CardDataBase. This class adds no state of its own.
     */
    public TVListCardItem(int cardId, String imageURL, String headline, String leadingFootnote, String secondFootnote, String tag, int timecode) {
        super(cardId, imageURL, headline, leadingFootnote, secondFootnote, tag, timecode);
        this.program = null;
    }

    /** A listed video: its card (cover, title, time and category) and its program. */
    public TVListCardItem(int cardId, String imageURL, String headline, String leadingFootnote, String secondFootnote, VideoProgram program) {
        super(cardId, imageURL, headline, leadingFootnote, secondFootnote, null, 64);
        this.program = program;
    }
}
