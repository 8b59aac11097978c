/*
 * Enumerates impression layout modes, list and card. Each carries a raw string equal to its
 * constant name, and getEntries exposes all constants.
 */
package com.tormevia.nmg.utils.interfaces;

public enum ImpressionEventLayoutMode {
    list("list"),
    card("card");

    private final String rawValue;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    ImpressionEventLayoutMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
