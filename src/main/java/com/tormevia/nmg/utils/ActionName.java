/*
 * Names the two kinds of action, each with its raw string; IN_APP_BROWSING maps to "app-iab",
 * which differs from the "iab" string of the same-named AppPage constant.
 */
package com.tormevia.nmg.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionName {
    IN_APP_BROWSING("app-iab"),
    IN_APP("inapp");
    
    private static final EnumEntries<ActionName> entries;
    private final String rawValue;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<ActionName> getEntries() {
        return entries;
    }

    private ActionName(String str) {
        this.rawValue = str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
