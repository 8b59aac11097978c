/*
 * Four load outcomes; getEntries returns $ENTRIES, built once from values() when the class
 * initializes.
 */
package com.quatavia.mobile.design.widgets.uistate;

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
