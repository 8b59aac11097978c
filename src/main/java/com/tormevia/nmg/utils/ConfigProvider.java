package com.tormevia.nmg.utils;

/**
 * Two string accessors: a display name and getId2.
 */
public interface ConfigProvider {
    String getDisplayName();

    String getId2();
}
