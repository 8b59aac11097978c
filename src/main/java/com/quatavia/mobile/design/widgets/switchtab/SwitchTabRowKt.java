package com.quatavia.mobile.design.widgets.switchtab;

import androidx.compose.material.n4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.graphics.s;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.node.i_2;
import androidx.compose.ui.platform.y0_2;

import logging.LogFormatter;

import com.google.common.reflect.r_2;

import checks.ImageBindingAdapter;

import java.util.List;

import kotlinx.coroutines.b0_2;

import functions.Factory;
import functions.PageBundleProvider;
import functions.SuspendFunction2;
import functions.TriFunction;

import units.DensityConverter;
import units.Dimension;

public abstract class SwitchTabRowKt {
    /**
     * A tab row whose shown selection lives in local state seeded from selectedIndex. Its size
     * follows the content width measured on an earlier pass.
     */
    public static final void SwitchTabRow(List tabs, int selectedIndex, PageBundleProvider onTabClick, androidx.compose.runtime.k_2 currentComposer, int changed, int defaults) {
        ImageBindingAdapter.checkNotNullParameter(tabs, "tabs");
        ImageBindingAdapter.checkNotNullParameter(onTabClick, "onTabClick");
        p_2 composer = (p_2) currentComposer;
        composer.c0(-1371515357);
        // Bit 2 of defaults marks selectedIndex as omitted, and it then falls back to the first
        // tab.
        if ((defaults & 2) != 0) {
            selectedIndex = 0;
        }
        TriFunction groupInfo = q_2.a;
        composer.b0(-1248316411);
        Object remembered = composer.F();
        r_2 emptyValue = j_2.a;
        y2_2 policy = y2_2.a;
        // Currently selected tab index
        if (remembered == emptyValue) {
            // Seeded only on first composition. Later selectedIndex values reach this state
            // through the keyed effect below.
            remembered = com.bumptech.glide.d_2.G(selectedIndex, policy);
            composer.m0(remembered);
        }
        e1_2 selectedState = (e1_2) remembered;
        // Measured width of the tab row content, in pixels
        Object rememberedWidth = LogFormatter.nextRememberedValue(composer, false, -1248316333);
        // Starts at 0 until the first measure pass reports a width, so the first frame is sized
        // from 0.
        if (rememberedWidth == emptyValue) {
            rememberedWidth = com.bumptech.glide.d_2.G(0.0F, policy);
            composer.m0(rememberedWidth);
        }
        e1_2 widthState = (e1_2) rememberedWidth;
        composer.t(false);
        Integer effectKey = selectedIndex;
        composer.b0(-1248316263);
        // The effect is rebuilt when the caller flags selectedIndex as changed (0x30 bits equal
        // 32), or when the flags are inconclusive and the composer finds a new value.
        boolean invalid = ((changed & 0x70) ^ 0x30) > 32 && composer.d(selectedIndex) || (changed & 0x30) == 32;
        Object rememberedEffect = composer.F();
        if (invalid || rememberedEffect == emptyValue) {
            rememberedEffect = new SwitchTabRowKt$SwitchTabRow$1$1(selectedIndex, selectedState, null);
            composer.m0(rememberedEffect);
        }
        SuspendFunction2 suspendFunction2 = (SuspendFunction2) rememberedEffect;
        composer.t(false);
        // Keyed on selectedIndex, so it restarts whenever the index changes, with the new index
        // and selectedState.
        z_2.e(effectKey, suspendFunction2, composer);
        float padding = 0;
        int defaultDimension = Dimension.DEFAULT;
        l_2 l_2Companion = l_2.c;
        float widthPx = ((Number) widthState.getValue()).floatValue();
        composer.b0(-1467112795);
        // Converts the stored pixel width to dp with the current density; e.g. 300 px at density 2
        // gives 150 dp.
        float widthDp = ((DensityConverter) composer.l(y0_2.e)).toDp(widthPx);
        composer.t(false);
        // Built from widthDp, so the row tracks the last reported content width. Padding is 0.
        androidx.compose.ui.o_2 modifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.e1_2.s(l_2Companion, 100, widthDp), padding);
        // The selection comes from selectedState, not the argument. The indicator and tab lambdas
        // share that state, and the tabs also receive widthState.
        n4_2.a(((Number) selectedState.getValue()).intValue(), modifier, s.i, 0L, padding,
                com.bumptech.glide.d_2.h(composer, 1962203907, new SwitchTabRowKt$SwitchTabRow$2(selectedState)),
                SwitchTabRowComposables.switchTabRowContent,
                com.bumptech.glide.d_2.h(composer, 1603570947, new SwitchTabRowKt$SwitchTabRow$3(tabs, onTabClick, selectedState, widthState)),
                composer, 14377344, 8);
        // Registers a restart with the same arguments so this row can recompose on its own.
        t1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SwitchTabRowKt$SwitchTabRow$4(tabs, selectedIndex, onTabClick, changed, defaults);
        }
    }

    /**
     * Lays out content through MeasureWidthPolicy, which passes the measured width to
     * onWidthMeasured.
     */
    public static final void MeasureWidthOf(PageBundleProvider onWidthMeasured, SuspendFunction2 content, androidx.compose.runtime.k_2 currentComposer, int changed) {
        p_2 composer = (p_2) currentComposer;
        composer.c0(-1050162690);
        int dirty;
        // Flag bits 1-3 belong to onWidthMeasured and bits 4-6 to content. When the caller leaves
        // them unset, they are set here to 4/32 or 2/16.
        if ((changed & 14) == 0) {
            if (composer.h(onWidthMeasured)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        // 18 is 2 | 16, the value both parameters get when found unchanged here. Only then can the
        // body be skipped.
        if ((dirty & 91) == 18 && composer.B()) {
            composer.V();
        } else {
            TriFunction groupInfo = q_2.a;
            composer.b0(-1783419064);
            // The policy is rebuilt only when onWidthMeasured changed, so a stable callback keeps
            // the same policy instance.
            boolean invalid = (dirty & 14) == 4;
            Object remembered = composer.F();
            if (invalid || remembered == j_2.a) {
                remembered = new MeasureWidthPolicy(onWidthMeasured);
                composer.m0(remembered);
            }
            j0_2 measurePolicy = (j0_2) remembered;
            composer.t(false);
            composer.b0(-1323940314);
            l_2 l_2Companion = l_2.c;
            int compositeKeyHash = b0_2.j(composer);
            l1_2 localMap = composer.o();
            i_2.t.getClass();
            Factory nodeFactory = h_2.b;
            androidx.compose.runtime.internal.a materializer = androidx.compose.ui.layout.r_2.p(l_2Companion);
            // Example: with content flagged changed (dirty 32), (32 >> 3) & 14 is 4, << 9 gives
            // 2048, and | 6 gives 2054. The content call recovers 4 from this.
            int packedFlags = (((dirty >> 3) & 14) << 9) & 0x1c00 | 6;
            if (!(composer.a instanceof androidx.compose.runtime.d_2)) {
                b0_2.q();
                throw null;
            }
            composer.e0();
            if (composer.M) {
                composer.n(nodeFactory);
            } else {
                composer.o0();
            }
            z_2.o(composer, measurePolicy, h_2.g);
            z_2.o(composer, localMap, h_2.f);
            SuspendFunction2 setKeyHash = h_2.j;
            if (composer.M || !ImageBindingAdapter.areEqual(composer.F(), compositeKeyHash)) {
                LogFormatter.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            LogFormatter.applyMaterializer((packedFlags >> 3) & 112, materializer, new b2_2(composer), composer, 2058660585);
            LogFormatter.invokeContentAndClose((packedFlags >> 9) & 14, content, composer, false, true);
            composer.t(false);
        }
        t1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SwitchTabRowKt$MeasureWidthOf$2(onWidthMeasured, content, changed);
        }
    }
}
