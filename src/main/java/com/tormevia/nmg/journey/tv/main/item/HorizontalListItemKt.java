/*
 * Renders a list item as a title and a lazy list of the item's entries, in two variants that
 * differ only in item type, default handler, row content class and restart lambda. Each function
 * opens a restart group and emits one layout node whose measure policy spaces its children by the
 * skin spacing. It composes the title and the lazy list inside that node, then closes groups and
 * node in reverse order. When the composer returns a scope, that scope gets a lambda so a later
 * recomposition can call the function again with the same arguments.
 */
package com.tormevia.nmg.journey.tv.main.item;

import androidx.compose.foundation.g_2;
import androidx.compose.foundation.layout.e1_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.material.w4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.s;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.r_2;
import androidx.compose.ui.node.h_2;

import logging.LogFormatter;

import com.quatavia.mobile.design.theme.NMGTypography;
import com.quatavia.mobile.design.theme.NMGThemeAccessorsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.b0_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class HorizontalListItemKt {
    /**
     * Composes a reel list item. item must be non-null. pageBundleProvider is used unless bit 2 of
     * defaults is set. The changed mask is not read here and is only passed on to the restart
     * lambda.
     */
    public static final void HorizontalReelListItem(HorizontalReelListItemData horizontalReelListItemData, Function1 pageBundleProvider, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(horizontalReelListItemData, "item");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-451284111);
        // Example: defaults = 2 ignores the passed provider and takes the shared default click,
        // while defaults = 0 keeps the caller's. The resolved value, not the argument, is what the
        // row content and the restart lambda receive.
        Function1 animatePageBundleProvider = (defaults & 2) != 0 ? HorizontalReelListItemDefaultClickKt.getHorizontalReelListItemDefaultClick() : pageBundleProvider;
        Function3 composableInfo = q_2.a;
        androidx.compose.ui.Modifier companion = l_2.c;
        // This modifier and titleModifier both take the skin padding, and the skin spacing also
        // feeds the lazy list below, so a theme change moves all of them together.
        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a.r(g_2.c(e1_2.e(companion), s.f, a0_2.a_2), 0.0f, NMGThemeAccessorsKt.getSkin(composerImpl).padding, 1);
        Arrangement.Horizontal topArrangement = androidx.compose.foundation.layout.k_2.a;
        Arrangement.HorizontalOrVertical spacedArrangement = androidx.compose.foundation.layout.k_2.g(NMGThemeAccessorsKt.getSkin(composerImpl).spacing);
        composerImpl.startReplaceableGroup(-483455358);
        // Built from the spaced arrangement and attached to the node further down, so the node's
        // children are separated by the skin spacing.
        MeasurePolicy measurePolicy = u_2.a(spacedArrangement, androidx.compose.ui.a.l, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        // keyHash marks this position in the composition; it is written to the node below only
        // when it differs from the remembered value.
        int keyHash = b0_2.j(composerImpl);
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.i_2.t.getClass();
        Function0 nodeFactory = h_2.b;
        androidx.compose.runtime.internal.ComposableLambda content = r_2.p(columnModifier);
        // Creating a node needs the composer's applier to be an Applier; otherwise b0_2.q is
        // called and the function ends in an exception instead of emitting the node.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            b0_2.q();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first composition inserting is true and nodeFactory makes a fresh node; on
        // recomposition the existing node is reused rather than rebuilt.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        // Measure policy and composition locals are set on the node before any content is composed
        // into it, each passed with its own h_2 member.
        z_2.o(composerImpl, measurePolicy, h_2.g);
        z_2.o(composerImpl, localMap, h_2.f);
        Function2 setKeyHash = h_2.j;
        // Pushed only on insertion or when the remembered value no longer equals keyHash, so an
        // unchanged hash costs no update on recomposition.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            LogFormatter.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        // Content derived from the node's modifier is composed first; the title and the lazy list
        // below become children of this node and must come before endNode.
        LogFormatter.invokeSkippableUpdate(0, content, new b2_2(composerImpl), composerImpl, 2058660585);
        androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.a.r(companion, NMGThemeAccessorsKt.getSkin(composerImpl).padding, 0.0f, 2);
        // The title string comes straight from the item data and uses titleModifier with the
        // theme's eleMedium18 typography; every other argument is a zero, null or false literal.
        w4_2.b(horizontalReelListItemData.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((NMGTypography) NMGThemeAccessorsKt.getTypography(composerImpl)).eleMedium18, composerImpl, 0, 0, 65532);
        // Content padding and item spacing come from the same skin values as the outer layout;
        // HorizontalReelRowContent gets the item and the resolved provider, the same handler the
        // restart lambda keeps.
        androidx.compose.foundation.lazy.b_2.c(null, null, androidx.compose.foundation.layout.a.b(NMGThemeAccessorsKt.getSkin(composerImpl).padding, 2), false, androidx.compose.foundation.layout.k_2.g(NMGThemeAccessorsKt.getSkin(composerImpl).spacing), null, null, false, new HorizontalReelRowContent(horizontalReelListItemData, animatePageBundleProvider), composerImpl, 0, 235);
        // The end calls must match the starts above in reverse order: a replaceable group, then
        // the node, then the two replaceable groups opened before the node.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // endRestartGroup gives null when no restart is needed; otherwise the scope keeps a lambda
        // holding the same item, resolved provider, changed and defaults.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(HorizontalListItemRestarts.reelListItem(horizontalReelListItemData, animatePageBundleProvider, changed, defaults));
        }
    }
    /**
     * Same structure as the reel variant, for tag items: bit 2 of defaults selects
     * HorizontalTagListItemDefaultOnClick.INSTANCE in place of pageBundleProvider.
     */
    public static final void HorizontalTagListItem(HorizontalTagListItemData horizontalTagListItemData, Function1 pageBundleProvider, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(horizontalTagListItemData, "item");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(288082917);
        Function1 animatePageBundleProvider = (defaults & 2) != 0 ? HorizontalTagListItemDefaultOnClick.INSTANCE : pageBundleProvider;
        Function3 composableInfo = q_2.a;
        androidx.compose.ui.Modifier companion = l_2.c;
        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a.r(g_2.c(e1_2.e(companion), s.f, a0_2.a_2), 0.0f, NMGThemeAccessorsKt.getSkin(composerImpl).padding, 1);
        Arrangement.Horizontal topArrangement = androidx.compose.foundation.layout.k_2.a;
        Arrangement.HorizontalOrVertical spacedArrangement = androidx.compose.foundation.layout.k_2.g(NMGThemeAccessorsKt.getSkin(composerImpl).spacing);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = u_2.a(spacedArrangement, androidx.compose.ui.a.l, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = b0_2.j(composerImpl);
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.i_2.t.getClass();
        Function0 nodeFactory = h_2.b;
        androidx.compose.runtime.internal.ComposableLambda content = r_2.p(columnModifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            b0_2.q();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        z_2.o(composerImpl, measurePolicy, h_2.g);
        z_2.o(composerImpl, localMap, h_2.f);
        Function2 setKeyHash = h_2.j;
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            LogFormatter.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        LogFormatter.invokeSkippableUpdate(0, content, new b2_2(composerImpl), composerImpl, 2058660585);
        androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.a.r(companion, NMGThemeAccessorsKt.getSkin(composerImpl).padding, 0.0f, 2);
        w4_2.b(horizontalTagListItemData.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((NMGTypography) NMGThemeAccessorsKt.getTypography(composerImpl)).eleMedium18, composerImpl, 0, 0, 65532);
        // A new HorizontalTagListItemLazyRowContent is made on every pass, so it always holds the
        // current item and provider.
        androidx.compose.foundation.lazy.b_2.c(null, null, androidx.compose.foundation.layout.a.b(NMGThemeAccessorsKt.getSkin(composerImpl).padding, 2), false, androidx.compose.foundation.layout.k_2.g(NMGThemeAccessorsKt.getSkin(composerImpl).spacing), null, null, false, new HorizontalTagListItemLazyRowContent(horizontalTagListItemData, animatePageBundleProvider), composerImpl, 0, 235);
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda comes from tagListItem, not reelListItem, so a recomposition reruns this
            // tag variant.
            scope.updateScope(HorizontalListItemRestarts.tagListItem(horizontalTagListItemData, animatePageBundleProvider, changed, defaults));
        }
    }
}
