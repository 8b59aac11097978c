/*
 * Immutable card model that keeps its own copy of the seven card values and serves them through
 * overrides of the CardDataBase getters. The main constructor also passes id, URL, headline,
 * footnotes and timecode up to CardDataBase, so getDisplayTimecode in the base reads the same
 * timecode as timecode2. equals and hashCode both work over the seven local fields, and toString
 * lists them in declaration order.
 */
package com.quatavia.mobile.design.widgets.card;

import logging.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class CardData extends CardDataBase {
    public final int cardId2;
    public final String imageURL2;
    public final String headline2;
    public final String leadingFootnote2;
    public final String secondFootnote2;
    public final String tag2;
    public final String timecode2;

    /**
     * Convenience constructor: tag is always null, and timecode is dropped when bit 64 of mask is
     * set. For example, mask 64 gives a null timecode and mask 0 keeps it; other mask bits have no
     * effect.
     */
    public CardData(int id, String imageURL, String headline, String leadingFootnote, String secondFootnote, String timecode, int mask) {
        this(id, imageURL, headline, leadingFootnote, secondFootnote, null, (mask & 64) != 0 ? null : timecode);
    }

    @Override // com.quatavia.mobile.design.widgets.card.CardDataBase
    public final String getHeadline() {
        return this.headline2;
    }

    @Override // com.quatavia.mobile.design.widgets.card.CardDataBase
    public final String getImageURL() {
        return this.imageURL2;
    }

    @Override // com.quatavia.mobile.design.widgets.card.CardDataBase
    public final String getLeadingFootnote() {
        return this.leadingFootnote2;
    }

    @Override // com.quatavia.mobile.design.widgets.card.CardDataBase
    public final String getSecondFootnote() {
        return this.secondFootnote2;
    }

    @Override // com.quatavia.mobile.design.widgets.card.CardDataBase
    public final String getTag() {
        return this.tag2;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, imageURL, headline, leadingFootnote, secondFootnote,
        // tag, timecode, multiplying by 31 between steps. tag and timecode add 0 when null. Keep
        // this order and field set in step with equals.
        int result = androidx.compose.foundation.text.modifiers.g_2.m(this.headline2,
                androidx.compose.foundation.text.modifiers.g_2.m(this.imageURL2, this.cardId2 * 31, 31), 31);
        result = androidx.compose.foundation.text.modifiers.g_2.m(this.secondFootnote2,
                androidx.compose.foundation.text.modifiers.g_2.m(this.leadingFootnote2, result, 31), 31);
        String tag = this.tag2;
        result = (result + (tag == null ? 0 : tag.hashCode())) * 31;
        String timecode = this.timecode2;
        return result + (timecode != null ? timecode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces CardData(id=..., imageURL=..., ..., _timecode=...), with the last field
        // labelled _timecode and the closing parenthesis passed to LogFormatter.
        return LogFormatter.appendAndBuild(new StringBuilder("CardData(id=").append(this.cardId2).append(", imageURL=").append(this.imageURL2)
                .append(", headline=").append(this.headline2).append(", leadingFootnote=").append(this.leadingFootnote2).append(", secondFootnote=")
                .append(this.secondFootnote2).append(", tag=").append(this.tag2).append(", _timecode="), this.timecode2, ")");
    }

    public CardData(int id, String imageURL, String headline, String leadingFootnote, String secondFootnote, String tag, String timecode) {
        // Mask 32 leaves bit 64 clear (32 & 64 == 0), so the base keeps timecode and receives a
        // null tag. The base constructor runs first and already rejects a null imageURL or
        // headline.
        super(id, imageURL, headline, leadingFootnote, secondFootnote, timecode, 32);
        Intrinsics.checkNotNullParameter(imageURL, "imageURL");
        Intrinsics.checkNotNullParameter(headline, "headline");
        this.cardId2 = id;
        this.imageURL2 = imageURL;
        this.headline2 = headline;
        this.leadingFootnote2 = leadingFootnote;
        this.secondFootnote2 = secondFootnote;
        this.tag2 = tag;
        this.timecode2 = timecode;
    }

    @Override // com.quatavia.mobile.design.widgets.card.CardDataBase, com.quatavia.mobile.design.widgets.card.CardItem
    public final int getId() {
        return this.cardId2;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the same seven fields that hashCode uses. Intrinsics.areEqual counts two nulls
        // as equal, which matters for the nullable footnotes, tag and timecode. Because CardData
        // is final, only another CardData can compare equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardData)) {
            return false;
        }
        CardData cardData = (CardData) other;
        if (this.cardId2 != cardData.cardId2) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageURL2, cardData.imageURL2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline2, cardData.headline2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leadingFootnote2, cardData.leadingFootnote2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondFootnote2, cardData.secondFootnote2)) {
            return false;
        }
        if (Intrinsics.areEqual(this.tag2, cardData.tag2)) {
            return Intrinsics.areEqual(this.timecode2, cardData.timecode2);
        }
        return false;
    }
}
