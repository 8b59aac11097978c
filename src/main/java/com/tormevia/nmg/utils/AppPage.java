/*
 * Identifies in-app pages, each constant paired with the raw string it stands for; getEntries
 * lists every constant.
 */
package com.tormevia.nmg.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppPage {
    TAG("tag"),
    SEARCH("search"),
    IN_APP_BROWSING("iab"),
    KISS_DIRECTORY("kissdir"),
    daldaTix("daldatix"),
    EMAG("emag"),
    Maps("maps"),
    SUBSCRIPTION("subscription"),
    daldaTix_EVENT("daldatix-event"),
    daldaTix_KOL("daldatix-kols"),
    daldaTix_REWARD("daldatix-reward"),
    daldaTix_REVIEW("daldatix-review"),
    daldaTix_PRODUCT("daldatix-product"),
    daldaTix_PRODUCTS_TAG("daldatix-products-tag"),
    daldaTix_PRODUCTS_CATEGORY("daldatix-products-category"),
    daldaTix_OTHERS("daldatix-others");
    
    private static final EnumEntries<AppPage> entries;
    private final String rawValue;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<AppPage> getEntries() {
        return entries;
    }

    private AppPage(String str) {
        this.rawValue = str;
    }

    /**
     * Constant names and raw strings differ, as with KISS_DIRECTORY and "kissdir" or daldaTix_KOL
     * and "daldatix-kols", so incoming text must be matched against this value, not against name()
     * or valueOf.
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
