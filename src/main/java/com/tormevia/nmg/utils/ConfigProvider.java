package com.tormevia.nmg.utils;

/**
 * Two string accessors: a display name and getId2.
 */
public interface ConfigProvider {
    String getDisplayName();

    String getId2();

    /** A fragment's list has finished loading (or gave up offline). */
    default void onLoadDone() {
    }

    /** The item at position changed (null: the whole list). */
    default void onItemChanged(Integer position) {
    }
}
