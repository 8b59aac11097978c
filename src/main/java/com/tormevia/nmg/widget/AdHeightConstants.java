/*
 * Holds the default ad slot height: 211 passed through AppConfig.dpToPx, computed once when the
 * class first loads.
 */
package com.tormevia.nmg.widget;

import com.tormevia.nmg.utils.AppConfig;

public abstract class AdHeightConstants {
    public static final float defaultHeight;

    static {
        defaultHeight = AppConfig.dpToPx(211.0f);
    }
}
