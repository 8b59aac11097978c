/*
 * Enum with one constant for the onboarding popup, whose getType value is "onboarding-popup";
 * getEntries lists that constant.
 */
package com.tormevia.nmg.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnBoardingPopupType {
    ONBOARDING_POPUP("onboarding-popup");

    private final String type;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    OnBoardingPopupType(String str) {
        this.type = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
