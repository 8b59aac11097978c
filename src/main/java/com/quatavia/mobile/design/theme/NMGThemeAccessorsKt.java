package com.quatavia.mobile.design.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.q_2;

import functions.RuntimeFunction;

/**
 * Read-only lookups of the values NMGTheme provides. Call them only during composition, passing
 * the current Composer.
 */
public final class NMGThemeAccessorsKt {
    public static final NMGThemeAccessorsKt INSTANCE = new NMGThemeAccessorsKt();

    public static AppColors getColors(Composer composer) {
        // The Composer must be a ComposerImpl, otherwise this cast throws ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(-1196554842);
        RuntimeFunction runtimeFunction = q_2.a;
        // Throws ClassCastException if something other than an AppColors was provided for
        // LocalColors.
        AppColors appColors = (AppColors) composerImpl.l(LocalColorsKt.LocalColors);
        composerImpl.t(false);
        return appColors;
    }

    public static CustomSystem getSkin(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(2012398921);
        RuntimeFunction runtimeFunction = q_2.a;
        CustomSystem customSystem = (CustomSystem) composerImpl.l(CustomSystemKt.LocalCustomSystem);
        composerImpl.t(false);
        return customSystem;
    }

    public static NMGTypographyScheme getTypography(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(-101133849);
        RuntimeFunction runtimeFunction = q_2.a;
        NMGTypographyScheme typography = (NMGTypographyScheme) composerImpl.l(LocalNMGTypography.compositionLocal);
        composerImpl.t(false);
        return typography;
    }
}
