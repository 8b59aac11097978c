/*
 * Distinguishes email and mobile verification codes; each constant carries the lowercase string
 * returned by getType, and getEntries lists both in declaration order.
 */
package com.tormevia.nmg.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationCodeType {
    EMAIL("email"),
    MOBILE("mobile");

    private final String type;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    VerificationCodeType(String str) {
        this.type = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
