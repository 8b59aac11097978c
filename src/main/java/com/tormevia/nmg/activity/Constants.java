/*
 * Holds one shared ActivityNavigator built from the values 0xA and 0x0.
 */
package com.tormevia.nmg.activity;

public abstract class Constants {

    public static final ActivityNavigator DEFAULT_CONFIG = new ActivityNavigator(0xA, 0x0);
}
