/*
 * Distinguishes image items from video items in a carousel; each constant carries the lowercase
 * string returned by getType, and getEntries lists both in declaration order.
 */
package com.tormevia.nmg.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarouselMediaType {
    IMAGE("image"),
    VIDEO("video");

    private final String type;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    CarouselMediaType(String str) {
        this.type = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
