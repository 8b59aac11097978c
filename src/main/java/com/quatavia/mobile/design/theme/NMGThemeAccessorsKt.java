/*
 * Reads the current palette, skin and typography from their composition locals, each inside its
 * own replaceable group with a fixed key. Inside NMGTheme's content they return the values
 * NMGTheme provided.
 */
package com.quatavia.mobile.design.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.q_2;

import kotlin.jvm.functions.Function3;

public final class NMGThemeAccessorsKt {
    public static final NMGThemeAccessorsKt INSTANCE = new NMGThemeAccessorsKt();

    public static AppColors getColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The start and end calls must pair around consume so the group stays balanced; the key
        // only needs to be stable for this call site.
        composerImpl.startReplaceableGroup(-1196554842);
        Function3 runtimeFunction = q_2.a;
        AppColors appColors = (AppColors) composerImpl.consume(LocalColorsKt.LocalColors);
        composerImpl.endReplaceableGroup();
        return appColors;
    }

    public static CustomSystem getSkin(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(2012398921);
        Function3 runtimeFunction = q_2.a;
        CustomSystem customSystem = (CustomSystem) composerImpl.consume(CustomSystemKt.LocalCustomSystem);
        composerImpl.endReplaceableGroup();
        return customSystem;
    }

    public static NMGTypographyScheme getTypography(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-101133849);
        Function3 runtimeFunction = q_2.a;
        // Reads the local that NMGTheme fills with its typography argument.
        NMGTypographyScheme typography = (NMGTypographyScheme) composerImpl.consume(LocalNMGTypography.compositionLocal);
        composerImpl.endReplaceableGroup();
        return typography;
    }
}
