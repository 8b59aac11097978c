/*
 * SwitchTabRow remembers two states: the selected index and a pixel width starting at 0. It shares
 * both with the indicator and item lambdas and feeds the selection and a width-based modifier to
 * n4_2.a. When selectedIndex changes, a new TabIndexSync goes to z_2.e. MeasureWidthOf emits one
 * layout node driven by a remembered MeasureWidthPolicy. Both functions register a restart lambda
 * that calls them again with the same arguments.
 */
package com.quatavia.mobile.design.widgets.switchtab;

import androidx.compose.material.n4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.graphics.s;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.node.i_2;
import androidx.compose.ui.platform.y0_2;

import logging.LogFormatter;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.b0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.unit.Density;

public abstract class SwitchTabRowKt {
    public static final void SwitchTabRow(List tabs, int selectedIndex, Function1 onTabClick, androidx.compose.runtime.Composer currentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(onTabClick, "onTabClick");
        ComposerImpl composer = (ComposerImpl) currentComposer;
        composer.startRestartGroup(-1371515357);
        // Bit 2 of defaults marks selectedIndex as omitted, so it falls back to index 0.
        if ((defaults & 2) != 0) {
            selectedIndex = 0;
        }
        Function3 groupInfo = q_2.a;
        composer.startReplaceableGroup(-1248316411);
        Object remembered = composer.rememberedValue();
        Object emptyValue = j_2.a;
        SnapshotMutationPolicy policy = y2_2.a;
        // Currently selected tab index
        if (remembered == emptyValue) {
            // Seeded from selectedIndex on first composition only; later arguments reach it only
            // through the TabIndexSync effect below.
            remembered = com.bumptech.glide.d_2.G(selectedIndex, policy);
            composer.updateRememberedValue(remembered);
        }
        MutableState selectedState = (MutableState) remembered;
        // Measured width of the tab row content, in pixels
        Object rememberedWidth = LogFormatter.nextRememberedValue(composer, false, -1248316333);
        if (rememberedWidth == emptyValue) {
            rememberedWidth = com.bumptech.glide.d_2.G(0.0F, policy);
            composer.updateRememberedValue(rememberedWidth);
        }
        MutableState widthState = (MutableState) rememberedWidth;
        composer.endReplaceableGroup();
        Integer effectKey = selectedIndex;
        composer.startReplaceableGroup(-1248316263);
        // Bits 0x70 of changed describe selectedIndex. For 0x20: 0x20 ^ 0x30 = 16, which is not
        // above 32, but 0x20 & 0x30 = 32, so invalid is true. For 0x00: the XOR gives 48, so
        // composer.changed decides. For 0x10: the results are 32 and 16, so invalid is false.
        boolean invalid = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(selectedIndex) || (changed & 0x30) == 32;
        Object rememberedEffect = composer.rememberedValue();
        if (invalid || rememberedEffect == emptyValue) {
            rememberedEffect = new TabIndexSync(selectedIndex, selectedState);
            composer.updateRememberedValue(rememberedEffect);
        }
        Function2 suspendFunction2 = (Function2) rememberedEffect;
        composer.endReplaceableGroup();
        z_2.e(effectKey, suspendFunction2, composer);
        float padding = 0;
        int defaultDimension = q0.e_2.b;
        Modifier.Companion l_2Companion = l_2.c;
        // The stored width and the Density read from y0_2.e go to q0.e_2.c, whose result becomes
        // the second argument of e1_2.s.
        float widthPx = ((Number) widthState.getValue()).floatValue();
        composer.startReplaceableGroup(-1467112795);
        float widthDp = q0.e_2.c((Density) composer.consume(y0_2.e), widthPx);
        composer.endReplaceableGroup();
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.e1_2.s(l_2Companion, 100, widthDp), padding);
        // The remembered selection, not the raw argument, goes first. The same selectedState and
        // widthState instances reach both lambdas, so all of them use one pair of values.
        n4_2.a(((Number) selectedState.getValue()).intValue(), modifier, s.i, 0L, padding,
                com.bumptech.glide.d_2.h(composer, 1962203907, new TabIndicatorContent(selectedState)),
                SwitchTabRowComposables.switchTabRowContent,
                com.bumptech.glide.d_2.h(composer, 1603570947, new TabRowItems(tabs, onTabClick, selectedState, widthState)),
                composer, 14377344, 8);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures selectedIndex after the default was applied, together with the original
            // defaults mask.
            scope.updateScope(new SwitchTabRowContent(tabs, selectedIndex, onTabClick, changed, defaults));
        }
    }

    public static final void MeasureWidthOf(Function1 onWidthMeasured, Function2 content, androidx.compose.runtime.Composer currentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl) currentComposer;
        composer.startRestartGroup(-1050162690);
        int dirty;
        // Each parameter has its own bit slot: 4 if the callback instance differs from the
        // previous composition, 2 if it matches. Content uses 32 and 16. Bits the caller already
        // supplied are kept.
        if ((changed & 14) == 0) {
            if (composer.changedInstance(onWidthMeasured)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 18 means both parameters matched (2 | 16). Example: a changed callback gives 4 | 16 =
        // 20, and 20 & 91 = 16, so the body runs.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function3 groupInfo = q_2.a;
            composer.startReplaceableGroup(-1783419064);
            // The policy is rebuilt only when the callback instance changed.
            boolean invalid = (dirty & 14) == 4;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == j_2.a) {
                remembered = new MeasureWidthPolicy(onWidthMeasured);
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1323940314);
            Modifier.Companion l_2Companion = l_2.c;
            int compositeKeyHash = b0_2.j(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            i_2.t.getClass();
            Function0 nodeFactory = h_2.b;
            androidx.compose.runtime.internal.ComposableLambda materializer = androidx.compose.ui.layout.r_2.p(l_2Companion);
            // Moves content's change bits into the slot read below. Example: dirty bit 32 gives 32
            // >> 3 = 4, and 4 << 9 = 0x800, so packedFlags is 0x806. Content then gets (0x806 >>
            // 9) & 14 = 4, and the materializer gets (0x806 >> 3) & 112 = 0.
            int packedFlags = (((dirty >> 3) & 14) << 9) & 0x1c00 | 6;
            // Without an Applier instance, b0_2.q runs and the method throws, so node creation is
            // never reached.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                b0_2.q();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z_2.o(composer, measurePolicy, h_2.g);
            z_2.o(composer, localMap, h_2.f);
            Function2 setKeyHash = h_2.j;
            // The key hash is written on insertion, or when it differs from the composer's
            // remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                LogFormatter.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            LogFormatter.applyMaterializer((packedFlags >> 3) & 112, materializer, new b2_2(composer), composer, 2058660585);
            LogFormatter.invokeContentAndClose((packedFlags >> 9) & 14, content, composer, false, true);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MeasureWidthOfContent(onWidthMeasured, content, changed));
        }
    }
}
