/*
 * Two Jetpack Compose composables for selectable chips. Chip reads the chip colours from
 * LocalColors, builds a modifier chain from the background colour, a selection decoration and a
 * click wrapper, opens two nested layout nodes and renders content with the selected flag.
 * ChipGroup keeps the selected index in a state object created once, rebuilds an effect object
 * when selectedIndex changes, and hands the items to a call from the foundation lazy package. Both
 * record which arguments changed in a dirty bit set, skip their body when allowed, and register a
 * restart lambda.
 */
package com.quatavia.mobile.design.widgets.chip;

import androidx.compose.foundation.layout.r0_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.node.i_2;

import com.google.common.reflect.r_2;
import com.quatavia.mobile.design.theme.AppColors;

import functions.NoArgFunction;
import functions.PageBundleProvider;
import functions.SuspendFunction2;
import functions.ThreeArgFunction;

import helpers.OutlinedCalls;

import java.util.List;

import kotlinx.coroutines.b0_2;

import shapes.CornerShape;
import shapes.CornerShapes;

import units.Dimensions;

import kotlin.jvm.internal.Intrinsics;
import util.ImageBindingAdapter;

public abstract class ChipComponents {
    /**
     * Each argument owns a 3-bit field in changed and dirty: content uses bits 1–3 (mask 14),
     * selected uses bits 4–6 (112) and onClick uses bits 7–9 (896). content receives the selected
     * flag along with the composer and a remapped bit set.
     */
    public static final void Chip(ThreeArgFunction content, boolean selected, NoArgFunction onClick, k_2 composerParam, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        p_2 composer = (p_2) composerParam;
        composer.c0(-1737912719);
        // A field the caller already filled is kept as is. An empty field becomes 4, 32 or 256
        // when h or g returns true, and 2, 16 or 128 otherwise.
        if ((changed & 14) == 0) {
            dirty = (composer.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 731) == 146 && composer.B()) {
            composer.V();
        } else {
            ThreeArgFunction composerHook = q_2.a;
            int baseDimension = Dimensions.base;
            CornerShape shape = CornerShapes.rounded(60);
            composer.b0(-1196554842);
            w2_2 localColors = com.quatavia.mobile.design.theme.LocalColorsKt.LocalColors;
            AppColors appColors = (AppColors) composer.l(localColors);
            composer.t(false);
            long backgroundColor = appColors.chipBackground();
            composer.b0(-1196554842);
            AppColors appColors2 = (AppColors) composer.l(localColors);
            composer.t(false);
            long highlightColor = appColors2.chipSelectedOutline();
            l_2 modifierCompanion = l_2.c;
            androidx.compose.ui.o_2 backgroundModifier = androidx.compose.foundation.g_2.c(modifierCompanion, backgroundColor, shape);
            composer.b0(-1839227692);
            // The non-short-circuit | makes both e and f run on every pass. A new ChipKt$Chip$1$1
            // is built only when either returns true or F() yields the j_2.a sentinel; otherwise
            // the cached instance is reused.
            boolean highlightChanged = composer.e(highlightColor) | composer.f(shape);
            Object cachedHighlight = composer.F();
            r_2 empty = j_2.a;
            if (highlightChanged || cachedHighlight == empty) {
                cachedHighlight = new ChipKt$Chip$1$1(highlightColor, shape);
                composer.m0(cachedHighlight);
            }
            PageBundleProvider pageBundleProvider = (PageBundleProvider) cachedHighlight;
            composer.t(false);
            // The selected flag and the cached ChipKt$Chip$1$1 go to applyIf together with the
            // background chain, and the result feeds the click step.
            androidx.compose.ui.o_2 selectableModifier = ImageBindingAdapter.applyIf(backgroundModifier, selected, pageBundleProvider, composer);
            composer.b0(-1839227593);
            // The click wrapper is rebuilt only when the onClick field equals 256, that is, when h
            // returned true above. A caller-filled 128 keeps the cached ChipKt$Chip$2$1.
            boolean onClickChanged = (dirty & 896) == 256;
            Object cachedOnClick = composer.F();
            if (onClickChanged || cachedOnClick == empty) {
                cachedOnClick = new ChipKt$Chip$2$1(onClick);
                composer.m0(cachedOnClick);
            }
            NoArgFunction clickHandler = (NoArgFunction) cachedOnClick;
            composer.t(false);
            androidx.compose.ui.o_2 clickableModifier = androidx.compose.foundation.g_2.g(selectableModifier, false, clickHandler, 7);
            composer.b0(733328855);
            j0_2 boxMeasurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, composer);
            composer.b0(-1323940314);
            int boxKeyHash = b0_2.j(composer);
            l1_2 boxLocals = composer.o();
            i_2.t.getClass();
            NoArgFunction nodeFactory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a boxContent = androidx.compose.ui.layout.r_2.p(clickableModifier);
            // The check is computed once and reused for the inner node. When composer.a is not a
            // d_2, b0_2.q() runs and throw null raises a NullPointerException.
            boolean validApplier = composer.a instanceof androidx.compose.runtime.d_2;
            if (!validApplier) {
                b0_2.q();
                throw null;
            }
            composer.e0();
            // When M is true the node comes from nodeFactory via n; otherwise o0 is called. The
            // inner node repeats this sequence with its own measure policy, locals and key hash,
            // and each key hash is written only when M is true or F() differs from it.
            if (composer.M) {
                composer.n(nodeFactory);
            } else {
                composer.o0();
            }
            SuspendFunction2 setMeasurePolicy = androidx.compose.ui.node.h_2.g;
            z_2.o(composer, boxMeasurePolicy, setMeasurePolicy);
            SuspendFunction2 setLocals = androidx.compose.ui.node.h_2.f;
            z_2.o(composer, boxLocals, setLocals);
            SuspendFunction2 setKeyHash = androidx.compose.ui.node.h_2.j;
            if (composer.M || !Intrinsics.areEqual(composer.F(), Integer.valueOf(boxKeyHash))) {
                OutlinedCalls.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            OutlinedCalls.startContent(0, boxContent, new b2_2(composer), composer, 2058660585);
            androidx.compose.ui.f_2 verticalAlignment = androidx.compose.ui.a.j;
            androidx.compose.foundation.layout.g_2 horizontalArrangement = androidx.compose.foundation.layout.k_2.e;
            composer.b0(693286680);
            j0_2 rowMeasurePolicy = y0_2.a(horizontalArrangement, verticalAlignment, composer);
            composer.b0(-1323940314);
            int rowKeyHash = b0_2.j(composer);
            l1_2 rowLocals = composer.o();
            androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.r_2.p(modifierCompanion);
            if (!validApplier) {
                b0_2.q();
                throw null;
            }
            composer.e0();
            if (composer.M) {
                composer.n(nodeFactory);
            } else {
                composer.o0();
            }
            z_2.o(composer, rowMeasurePolicy, setMeasurePolicy);
            z_2.o(composer, rowLocals, setLocals);
            if (composer.M || !Intrinsics.areEqual(composer.F(), Integer.valueOf(rowKeyHash))) {
                OutlinedCalls.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            OutlinedCalls.startContent(0, rowContent, new b2_2(composer), composer, 2058660585);
            // The third argument remaps dirty for content: the selected field moves down to bits
            // 1–3 and the content field moves up to bits 4–6. For example, dirty 292 (4|32|256)
            // gives (292<<3)&112 = 32 and (292>>3)&14 = 4, so content gets 36.
            content.invoke(Boolean.valueOf(selected), composer, Integer.valueOf((dirty << 3) & 112 | (dirty >> 3) & 14));
            // Keep these closing calls after content.invoke and in this order: they follow the
            // inner opening sequence first, then the outer one.
            composer.t(false);
            OutlinedCalls.endNodes(composer, true, false, false, false);
            androidx.compose.foundation.layout.j0_2.c(composer, true, false, false);
        }
        // Restart this composable with the same arguments on recomposition
        t1_2 scope = composer.v();
        if (scope != null) {
            // The restart lambda captures the caller's changed bits rather than dirty, so each
            // restart recomputes the fields.
            scope.d = new ChipKt$Chip$4(content, selected, onClick, changed);
        }
    }

    /**
     * The fields are items in bits 1–3 (14), selectedIndex in 4–6 (112), contentPadding in 7–9
     * (896) and onTapChip in 10–12 (7168). Bits 1, 2, 4 and 8 of defaults mark these arguments as
     * omitted; an omitted field is forced to 6, 48, 384 or 3072 instead of being compared.
     */
    public static final void ChipGroup(List items, int selectedIndex, r0_2 contentPadding, PageBundleProvider onTapChip, k_2 composerParam, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onTapChip, "onTapChip");
        p_2 composer = (p_2) composerParam;
        composer.c0(-1459127969);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.f(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.d(selectedIndex) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.f(contentPadding) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.h(onTapChip) ? 2048 : 1024;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((5851 & dirty) == 1170 && composer.B()) {
            composer.V();
        } else {
            // Defaults are substituted only on this non-skipping path: selectedIndex becomes 0 and
            // contentPadding becomes an s0_2 built from four zeros. An omitted items or onTapChip
            // gets no replacement.
            if ((defaults & 2) != 0) {
                selectedIndex = 0;
            }
            if ((defaults & 4) != 0) {
                float zero = 0;
                int baseDimension = Dimensions.base;
                contentPadding = new s0_2(zero, zero, zero, zero);
            }
            ThreeArgFunction composerHook = q_2.a;
            composer.b0(-1564855804);
            // Created once from the first selectedIndex seen, when F() returns the j_2.a sentinel.
            // Later passes reuse the same e1_2, so a new selectedIndex does not recreate it here.
            Object cachedState = composer.F();
            r_2 empty = j_2.a;
            if (cachedState == empty) {
                cachedState = com.bumptech.glide.d_2.G(selectedIndex, y2_2.a);
                composer.m0(cachedState);
            }
            e1_2 selectedState = (e1_2) cachedState;
            composer.t(false);
            composer.b0(-1196554842);
            w2_2 localColors = com.quatavia.mobile.design.theme.LocalColorsKt.LocalColors;
            AppColors appColors = (AppColors) composer.l(localColors);
            composer.t(false);
            long contentColor = appColors.chipContent();
            composer.b0(-1196554842);
            AppColors appColors2 = (AppColors) composer.l(localColors);
            composer.t(false);
            long selectedContentColor = appColors2.chipSelectedContent();
            composer.b0(-1564855592);
            // indexBits equals 32 only when d returned true above. A defaulted index gives 48, and
            // a caller-filled field keeps its own bits, so in both cases the cached
            // ChipGroupKt$ChipGroup$1$1 is reused.
            int indexBits = dirty & 112;
            boolean indexChanged = indexBits == 32;
            Object cachedEffect = composer.F();
            if (indexChanged || cachedEffect == empty) {
                cachedEffect = new ChipGroupKt$ChipGroup$1$1(selectedIndex, selectedState, null);
                composer.m0(cachedEffect);
            }
            composer.t(false);
            z_2.e(Integer.valueOf(selectedIndex), (SuspendFunction2) cachedEffect, composer);
            androidx.compose.foundation.layout.e_2 topArrangement = androidx.compose.foundation.layout.k_2.a;
            composer.b0(2012398921);
            com.quatavia.mobile.design.theme.CustomSystem customSystem = (com.quatavia.mobile.design.theme.CustomSystem) composer.l(com.quatavia.mobile.design.theme.CustomSystemKt.LocalCustomSystem);
            composer.t(false);
            // Only the contentPadding field (dirty & 896) is forwarded. The item lambda captures
            // items, onTapChip, the shared selectedState and both colours.
            androidx.compose.foundation.lazy.b_2.c(null, null, contentPadding, false, androidx.compose.foundation.layout.k_2.g(customSystem.padding), null, null, false, new ChipGroupKt$ChipGroup$2(items, onTapChip, selectedState, contentColor, selectedContentColor), composer, dirty & 896, 235);
        }
        // Restart this composable with the same arguments on recomposition
        t1_2 scope = composer.v();
        if (scope != null) {
            // Captures selectedIndex and contentPadding as they stand after default substitution,
            // together with the original changed and defaults.
            scope.d = new ChipGroupKt$ChipGroup$3(items, selectedIndex, contentPadding, onTapChip, changed, defaults);
        }
    }
}
