package com.quatavia.mobile.design.theme;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.q_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import functions.ContentFunction;
import functions.RuntimeFunction;

public abstract class NMGThemeKt {
    /**
     * Provides appColors, typography and customSystem to content through composition locals. Bits
     * 1, 2 and 4 of defaults mean the matching argument was omitted and its default is built
     * below. Each argument owns a three-bit slot in the dirty masks: 14, 112, 896 and 7168.
     */
    public static final void NMGTheme(AppColors appColors, NMGTypographyScheme typography, CustomSystem customSystem, ContentFunction content, Composer composer, int changed, int defaults) {
        int dirty;
        int dirtyWithSkin;
        int dirtyWithContent;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(1916258589);
        // Record which arguments changed; defaulted arguments are treated as static
        if ((changed & 14) == 0) {
            dirty = changed | ((defaults & 1) == 0 ? composerImpl.f(appColors) ? 4 : 2 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.f(typography) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirtyWithSkin = dirty | 384;
        } else if ((changed & 896) == 0) {
            dirtyWithSkin = dirty | (composerImpl.f(customSystem) ? 256 : 128);
        } else {
            dirtyWithSkin = dirty;
        }
        if ((defaults & 8) != 0) {
            dirtyWithContent = dirtyWithSkin | 3072;
        } else if ((changed & 7168) == 0) {
            dirtyWithContent = dirtyWithSkin | (composerImpl.h(content) ? 2048 : 1024);
        } else {
            dirtyWithContent = dirtyWithSkin;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((5851 & dirtyWithContent) != 1170 || !composerImpl.B()) {
            composerImpl.X();
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.V();
                if ((defaults & 1) != 0) {
                    // -15 is ~14, which clears appColors' slot.
                    dirtyWithContent &= -15;
                }
            } else {
                if ((defaults & 1) != 0) {
                    appColors = new NMGDefaultColors((Context) composerImpl.l(AndroidCompositionLocals_androidKt.b));
                    // A freshly built default carries no change state from the caller, so
                    // appColors' slot is cleared.
                    dirtyWithContent &= -15;
                }
                if ((defaults & 2) != 0) {
                    typography = PingFangTextStyles.textStyles;
                }
                if ((defaults & 4) != 0) {
                    // A new CustomSystem is created each time this default is applied.
                    customSystem = new CustomSystem(1000, "Custom system");
                }
            }
            composerImpl.u();
            RuntimeFunction runtimeFunction = q_2.a;
            ProvidedValue[] providedValues = {LocalColorsKt.LocalColors.b(appColors), LocalNMGTypography.compositionLocal.b(typography), CustomSystemKt.LocalCustomSystem.b(customSystem)};
            // Shifting by 6 moves content's slot (mask 7168) onto mask 112. For example, 2048 >> 6
            // = 32.
            CompositionLocalKt.a(providedValues, content, composerImpl, ((dirtyWithContent >> 6) & 112) | 8);
        } else {
            composerImpl.V();
        }
        // The restart captures the arguments as resolved, including built defaults, together with
        // the original changed and defaults masks.
        RecomposeScopeImpl scope = composerImpl.v();
        if (scope != null) {
            scope.d = new NMGThemeKt$NMGTheme$1(appColors, typography, customSystem, content, changed, defaults);
        }
    }
}
