/*
 * Composable entry point that provides a palette, typography and skin to its content through three
 * composition locals, filling in a default for any argument flagged in defaults. The change bits
 * in changed are merged with composer comparisons into a dirty mask, which decides whether the
 * body can be skipped. Afterwards a restart scope is registered so recomposition can call this
 * function again.
 */
package com.quatavia.mobile.design.theme;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.q_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class NMGThemeKt {
    public static final void NMGTheme(AppColors appColors, NMGTypographyScheme typography, CustomSystem customSystem, Function2 content, Composer composer, int changed, int defaults) {
        int dirty;
        int dirtyWithSkin;
        int dirtyWithContent;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1916258589);
        // Record which arguments changed; defaulted arguments are treated as static
        if ((changed & 14) == 0) {
            // Each argument has a three-bit slot: appColors uses mask 14, followed by masks 112,
            // 896 and 7168. A value of 4 means changed and 2 means same. A defaulted appColors
            // gets 2 without any comparison.
            dirty = changed | ((defaults & 1) == 0 ? composerImpl.changed(appColors) ? 4 : 2 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            // A defaulted argument sets both low bits of its slot: 48 here, and 384 and 3072
            // below.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(typography) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirtyWithSkin = dirty | 384;
        } else if ((changed & 896) == 0) {
            dirtyWithSkin = dirty | (composerImpl.changed(customSystem) ? 256 : 128);
        } else {
            dirtyWithSkin = dirty;
        }
        if ((defaults & 8) != 0) {
            dirtyWithContent = dirtyWithSkin | 3072;
        } else if ((changed & 7168) == 0) {
            dirtyWithContent = dirtyWithSkin | (composerImpl.changedInstance(content) ? 2048 : 1024);
        } else {
            dirtyWithContent = dirtyWithSkin;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((5851 & dirtyWithContent) != 1170 || !composerImpl.getSkipping()) {
            // Reached unless the composer can skip and the masked dirty equals 1170 =
            // 2+16+128+1024, meaning every slot reads unchanged. For example, a new content lambda
            // adds 2048 and lands here.
            composerImpl.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped and the
            // passed arguments are kept as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    // -15 equals ~14, so this clears appColors's slot.
                    dirtyWithContent &= -15;
                }
            } else {
                if ((defaults & 1) != 0) {
                    appColors = new NMGDefaultColors((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    dirtyWithContent &= -15;
                }
                if ((defaults & 2) != 0) {
                    typography = PingFangTextStyles.textStyles;
                }
                if ((defaults & 4) != 0) {
                    customSystem = new CustomSystem(1000, "Custom system");
                }
            }
            composerImpl.endDefaults();
            Function3 runtimeFunction = q_2.a;
            ProvidedValue[] providedValues = {LocalColorsKt.LocalColors.provides(appColors), ((ProvidableCompositionLocal) LocalNMGTypography.compositionLocal).provides(typography), CustomSystemKt.LocalCustomSystem.provides(customSystem)};
            // Shifting right by 6 moves content's slot (bits 10-12) into the provider's
            // second-argument slot, mask 112. For example, 2048 becomes 32.
            CompositionLocalKt.CompositionLocalProvider(providedValues, content, composerImpl, ((dirtyWithContent >> 6) & 112) | 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The lambda receives the arguments after defaults were filled in, so a restart reuses
        // those resolved values.
        if (scope != null) {
            scope.updateScope(new NMGThemeContent(appColors, typography, customSystem, content, changed, defaults));
        }
    }
}
