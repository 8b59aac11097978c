/*
 * Turns a LoadDataStatus ordinal into a branch number. ERROR is numbered before EMPTY, against
 * declaration order, so EMPTY, ordinal 2, maps to 4.
 */
package com.tormevia.nmg.journey.widget;

// Maps LoadDataStatus ordinals to the branch numbers used in switch statements.
public abstract class LoadDataStatusWhenMappings {
    public static final int[] $SwitchMap$com$tormevia$nmg$journey$widget$LoadDataStatus;

    static {
        int[] mapping = new int[LoadDataStatus.values().length];
        // Each slot is filled in its own try, so a missing constant leaves only its own slot at 0
        // instead of failing the whole table.
        try {
            mapping[LoadDataStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadDataStatus.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadDataStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadDataStatus.EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tormevia$nmg$journey$widget$LoadDataStatus = mapping;
    }
}
