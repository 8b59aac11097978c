/*
 * Enumerates configuration kinds with a single constant, TOGGLE_ICON, whose getType value is
 * "toggle-icon"; getEntries returns the constants in declaration order.
 */
package com.tormevia.nmg.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConfigurationType {
    TOGGLE_ICON("toggle-icon");

    private final String type;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ConfigurationType(String str) {
        this.type = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
