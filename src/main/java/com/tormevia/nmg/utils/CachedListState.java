package com.tormevia.nmg.utils;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CachedListState {
    public static List cachedItems;
    public static long lastUpdated;

    static {
        cachedItems = EmptyList.INSTANCE;
        lastUpdated = -1;
    }

    /**
     * Empties the cache. lastUpdated gets the wall time; -1 means never set.
     */
    public static final void reset() {
        lastUpdated = -1;
        List list = EmptyList.INSTANCE;
        cachedItems = list;
        lastUpdated = System.currentTimeMillis();
    }
}
