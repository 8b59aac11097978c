/*
 * Lists the sign-in methods as enum constants, each declared with a lowercase string; getEntries
 * exposes them as a list in declaration order.
 */
package com.tormevia.nmg.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthenticationType {
    EMAIL("email"),
    SMS("sms"),
    USERNAME_PASSWORD("username_password");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AuthenticationType(String str) {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
