/*
 * The four states a data load can report; getEntries returns them in declaration order: SUCCESS,
 * LOADING, EMPTY, ERROR.
 */
package com.tormevia.nmg.journey.widget;

public enum LoadDataStatus {
    SUCCESS,
    LOADING,
    EMPTY,
    ERROR;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
