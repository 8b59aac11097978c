/*
 * Keys for the maps the post tracking methods build, each identifier equal to its constant's name.
 * Post ID, title entity and tag come in plain, Reach and Engagement forms, while trackBU,
 * trackPostType and trackClick are shared by all three. Because trackValues appends only map
 * values, these keys label entries but never appear in the sent string.
 */
package com.tormevia.nmg.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LotameTrackingIdentifier {
    trackPostID("trackPostID"),
    trackPostTitleEntity("trackPostTitleEntity"),
    trackPostTag("trackPostTag"),
    trackPostIDReach("trackPostIDReach"),
    trackPostTitleEntityReach("trackPostTitleEntityReach"),
    trackPostTagReach("trackPostTagReach"),
    trackPostIDEngagement("trackPostIDEngagement"),
    trackPostTitleEntityEngagement("trackPostTitleEntityEngagement"),
    trackPostTagEngagement("trackPostTagEngagement"),
    trackBU("trackBU"),
    trackPostType("trackPostType"),
    trackClick("trackClick");
    
    private static final EnumEntries<LotameTrackingIdentifier> entries;
    private final String identifier;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<LotameTrackingIdentifier> getEntries() {
        return entries;
    }

    private LotameTrackingIdentifier(String str) {
        this.identifier = str;
    }

    public final String getIdentifier() {
        return this.identifier;
    }
}
