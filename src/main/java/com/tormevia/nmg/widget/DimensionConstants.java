/*
 * Holds CARD_HEIGHT, which is fixed once, when the class is first loaded, as
 * AppConfig.dpToPx(211f).
 */
package com.tormevia.nmg.widget;

import java.util.Map;

import com.tormevia.nmg.utils.AppConfig;

public abstract class DimensionConstants {
    public static final float CARD_HEIGHT;

    static {
        Map config = AppConfig.CONFIG;
        CARD_HEIGHT = AppConfig.dpToPx(211.0f);
    }
}
