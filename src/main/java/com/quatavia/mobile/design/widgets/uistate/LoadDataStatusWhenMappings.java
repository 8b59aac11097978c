/*
 * Maps each constant of the imported LoadDataStatus, by ordinal, to a fixed number: SUCCESS 1,
 * LOADING 2, ERROR 3, EMPTY 4. Any ordinal never assigned keeps 0.
 */
package com.quatavia.mobile.design.widgets.uistate;

import com.tormevia.nmg.journey.widget.LoadDataStatus;

public abstract class LoadDataStatusWhenMappings {
    public static final int[] $SwitchMap$com$nmg$mobile$design$widgets$uistate$LoadDataStatus;

    static {
        int[] mapping = new int[LoadDataStatus.values().length];
        // Each assignment is guarded separately, so a constant missing at run time leaves its slot
        // at 0 instead of failing class initialization.
        try {
            mapping[LoadDataStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LoadDataStatus.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LoadDataStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[LoadDataStatus.EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$nmg$mobile$design$widgets$uistate$LoadDataStatus = mapping;
    }
}
