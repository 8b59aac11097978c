/*
 * Maps each in-app link page kind to the lowercase string stored in its page field. getEntries
 * returns all 20 constants in declaration order, so a lookup by page string walks them in that
 * order.
 */
package com.tormevia.nmg.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Match incoming values against getPage(), not the constant name. PAIDZONE maps to "subscription",
 * TV_VIDEO_* maps to "video_*", and daldaTix_KOL maps to "daldatix-kols".
 */
public enum InAppLinkDataPageType {
    POST("post"),
    TAG("tag"),
    SEARCH("search"),
    IAB("iab"),
    KISSDIR("kissdir"),
    DALDATIX("daldatix"),
    EMAG("emag"),
    MAPS("maps"),
    PAIDZONE("subscription"),
    /**
     * Every daldaTix_* constant uses a page string starting with "daldatix-", while DALDATIX alone
     * uses the bare "daldatix". A prefix match would therefore hit several constants, so lookups
     * need exact equality.
     */
    daldaTix_EVENT("daldatix-event"),
    daldaTix_KOL("daldatix-kols"),
    daldaTix_REWARD("daldatix-reward"),
    daldaTix_REVIEW("daldatix-review"),
    daldaTix_PRODUCT("daldatix-product"),
    daldaTix_PRODUCTS_TAG("daldatix-products-tag"),
    daldaTix_PRODUCTS_CATEGORY("daldatix-products-category"),
    daldaTix_OTHERS("daldatix-others"),
    TV_VIDEO_DETAIL("video_detail"),
    TV_VIDEO_HOMEPAGE("video_homepage"),
    TV_VIDEO_CAT("video_cat");
    
    private final String page;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private InAppLinkDataPageType(String str) {
        this.page = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPage() {
        return this.page;
    }
}
