/*
 * Fixed set of keys for an action's data map, each paired with the lowercase raw string it stands
 * for; getRawValue returns that string and getEntries exposes every constant as a Kotlin
 * EnumEntries list.
 */
package com.tormevia.nmg.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionDataKey {
    URL("url"),
    PAGE("page"),
    ID("id"),
    NAME("name"),
    KEYWORD("keyword");
    
    private static final EnumEntries<ActionDataKey> entries;
    private final String rawValue;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<ActionDataKey> getEntries() {
        return entries;
    }

    private ActionDataKey(String str) {
        this.rawValue = str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
