/*
 * Translates ButtonType ordinals into switch labels: Primary 1, Plain 2, Bordered 3, with any
 * other constant left at 0. Each entry catches NoSuchFieldError, so a constant missing at run time
 * leaves its slot at 0 instead of failing class loading.
 */
package com.tormevia.nmg.widget;

public abstract class CustomButtonTypeMap {
    public static final int[] $SwitchMap$com$tormevia$nmg$widget$CustomButton$ButtonType;

    static {
        int[] map = new int[CustomButton.ButtonType.values().length];
        try {
            map[CustomButton.ButtonType.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CustomButton.ButtonType.Plain.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CustomButton.ButtonType.Bordered.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$tormevia$nmg$widget$CustomButton$ButtonType = map;
    }
}
