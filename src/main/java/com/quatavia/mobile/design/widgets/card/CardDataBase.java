/*
 * Shared card model holding an id, an image URL, a headline, two optional footnotes, an optional
 * tag and an optional timecode. These values are exposed through overridable getters and through
 * getId from CardItem. imageURL and headline must be non-null, while the other strings may be
 * null.
 */
package com.quatavia.mobile.design.widgets.card;

import kotlin.jvm.internal.Intrinsics;

public abstract class CardDataBase implements CardItem {
    public final int cardId;
    public final String imageURL;
    public final String headline;
    public final String leadingFootnote;
    public final String secondFootnote;
    public final String tag;
    public final String timecode;

    public CardDataBase(int cardId, String imageURL, String headline, String leadingFootnote, String secondFootnote, String tag, String timecode) {
        Intrinsics.checkNotNullParameter(imageURL, "imageURL");
        Intrinsics.checkNotNullParameter(headline, "headline");
        this.cardId = cardId;
        this.imageURL = imageURL;
        this.headline = headline;
        this.leadingFootnote = leadingFootnote;
        this.secondFootnote = secondFootnote;
        this.tag = tag;
        this.timecode = timecode;
    }

    public String getHeadline() {
        return this.headline;
    }

    public String getImageURL() {
        return this.imageURL;
    }

    public String getLeadingFootnote() {
        return this.leadingFootnote;
    }

    public String getSecondFootnote() {
        return this.secondFootnote;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * Returns the placeholder "--:--" when no timecode was given, so this getter never returns
     * null.
     */
    public final String getDisplayTimecode() {
        String str = this.timecode;
        return str == null ? "--:--" : str;
    }

    /**
     * Always passes a null tag, and bit 64 of mask discards timecode. CardData passes 32, which
     * keeps the timecode.
     */
    public CardDataBase(int id, String imageURL, String headline, String leadingFootnote, String secondFootnote, String timecode, int mask) {
        this(id, imageURL, headline, leadingFootnote, secondFootnote, null, (mask & 64) != 0 ? null : timecode);
    }

    @Override // com.quatavia.mobile.design.widgets.card.CardItem
    public int getId() {
        return this.cardId;
    }
}
