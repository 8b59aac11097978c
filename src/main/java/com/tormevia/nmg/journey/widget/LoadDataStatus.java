package com.tormevia.nmg.journey.widget;

/**
 * Load states. The switch mapping numbers ERROR before EMPTY, unlike the declaration order.
 */
public enum LoadDataStatus {
    SUCCESS,
    LOADING,
    EMPTY,
    ERROR;

    private static final kotlin.enums.a $ENTRIES = kotlin.enums.b_2.a(values());

    public static kotlin.enums.a getEntries() {
        return $ENTRIES;
    }
}
