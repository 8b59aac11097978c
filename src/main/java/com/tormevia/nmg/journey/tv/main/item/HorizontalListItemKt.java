package com.tormevia.nmg.journey.tv.main.item;

import androidx.compose.foundation.g_2;
import androidx.compose.foundation.layout.e1_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.material.w4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.s;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.layout.r_2;
import androidx.compose.ui.node.h_2;

import util.LogFormatter;

import com.quatavia.mobile.design.theme.AppTypography;
import com.quatavia.mobile.design.theme.ThemeAccessors;

import checks.ImageBindingAdapter;

import kotlinx.coroutines.b0_2;

import functions.DetailWebViewClient;
import functions.Factory;
import functions.PageBundleProvider;
import functions.SuspendFunction2;

/**
 * Composables for list rows that show a title above a lazy list of the item's cards.
 */
public abstract class HorizontalListItemKt {
    /**
     * Bit 2 of defaults marks pageBundleProvider as omitted. Both changed and defaults are handed
     * back unchanged when the function is restarted.
     */
    public static final void HorizontalReelListItem(HorizontalReelListItemData horizontalReelListItemData, PageBundleProvider pageBundleProvider, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        ImageBindingAdapter.checkNotNullParameter(horizontalReelListItemData, "item");
        p_2 composerImpl = (p_2) composer;
        composerImpl.c0(-451284111);
        // With bit 2 set, the shared INSTANCE is used even if a non-null provider was passed.
        PageBundleProvider animatePageBundleProvider = (defaults & 2) != 0 ? HorizontalReelListItemKt$HorizontalReelListItem$1.INSTANCE : pageBundleProvider;
        DetailWebViewClient composableInfo = q_2.a;
        l_2 companion = l_2.c;
        // The skin padding goes in the second slot here but in the first slot for the title, so
        // the column and the title pad on different axes.
        androidx.compose.ui.o_2 columnModifier = androidx.compose.foundation.layout.a.r(g_2.c(e1_2.e(companion), s.f, a0_2.a_2), 0.0f, ThemeAccessors.getSkin(composerImpl).padding, 1);
        e_2 topArrangement = androidx.compose.foundation.layout.k_2.a;
        // Column children are spaced by the skin spacing, and the lazy list below uses the same
        // value between cards.
        i_2 spacedArrangement = androidx.compose.foundation.layout.k_2.g(ThemeAccessors.getSkin(composerImpl).spacing);
        composerImpl.b0(-483455358);
        j0_2 measurePolicy = u_2.a(spacedArrangement, androidx.compose.ui.a.l, composerImpl);
        composerImpl.b0(-1323940314);
        int keyHash = b0_2.j(composerImpl);
        l1_2 localMap = composerImpl.o();
        androidx.compose.ui.node.i_2.t.getClass();
        Factory nodeFactory = h_2.b;
        androidx.compose.runtime.internal.a content = r_2.p(columnModifier);
        // Only a d_2 applier can take this node; if b0_2.q() returns, throw null still ends the
        // call with a NullPointerException.
        if (!(composerImpl.a instanceof d_2)) {
            b0_2.q();
            throw null;
        }
        composerImpl.e0();
        // When M is set, a new node is built from nodeFactory; otherwise o0() is called instead.
        if (composerImpl.M) {
            composerImpl.n(nodeFactory);
        } else {
            composerImpl.o0();
        }
        z_2.o(composerImpl, measurePolicy, h_2.g);
        z_2.o(composerImpl, localMap, h_2.f);
        SuspendFunction2 setKeyHash = h_2.j;
        // The key hash is written only when M is set or the stored value differs, which avoids a
        // redundant write.
        if (composerImpl.M || !ImageBindingAdapter.areEqual(composerImpl.F(), Integer.valueOf(keyHash))) {
            LogFormatter.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        LogFormatter.invokeSkippableUpdate(0, content, new b2_2(composerImpl), composerImpl, 2058660585);
        androidx.compose.ui.o_2 titleModifier = androidx.compose.foundation.layout.a.r(companion, ThemeAccessors.getSkin(composerImpl).padding, 0.0f, 2);
        w4_2.b(horizontalReelListItemData.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ThemeAccessors.getTypography(composerImpl)).titleStyle, composerImpl, 0, 0, 65532);
        // Content padding and item spacing both come from the skin, so the gaps between cards
        // match the column's gaps.
        androidx.compose.foundation.lazy.b_2.c(null, null, androidx.compose.foundation.layout.a.b(ThemeAccessors.getSkin(composerImpl).padding, 2), false, androidx.compose.foundation.layout.k_2.g(ThemeAccessors.getSkin(composerImpl).spacing), null, null, false, new HorizontalReelListItemKt$HorizontalReelListItem$2$1(horizontalReelListItemData, animatePageBundleProvider), composerImpl, 0, 235);
        // These closes must stay paired with the groups opened above; adding or removing one
        // leaves the composer's groups unbalanced.
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        // A returned scope keeps a lambda that reruns this function with the same item, provider,
        // changed and defaults.
        t1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HorizontalReelListItemKt$HorizontalReelListItem$3(horizontalReelListItemData, animatePageBundleProvider, changed, defaults);
        }
    }
    /**
     * Same layout as HorizontalReelListItem but for tag data with its own group key, so a change
     * to one usually has to be mirrored in the other.
     */
    public static final void HorizontalTagListItem(HorizontalTagListItemData horizontalTagListItemData, PageBundleProvider pageBundleProvider, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        ImageBindingAdapter.checkNotNullParameter(horizontalTagListItemData, "item");
        p_2 composerImpl = (p_2) composer;
        composerImpl.c0(288082917);
        PageBundleProvider animatePageBundleProvider = (defaults & 2) != 0 ? HorizontalTagListItemKt$HorizontalTagListItem$1.INSTANCE : pageBundleProvider;
        DetailWebViewClient composableInfo = q_2.a;
        l_2 companion = l_2.c;
        androidx.compose.ui.o_2 columnModifier = androidx.compose.foundation.layout.a.r(g_2.c(e1_2.e(companion), s.f, a0_2.a_2), 0.0f, ThemeAccessors.getSkin(composerImpl).padding, 1);
        e_2 topArrangement = androidx.compose.foundation.layout.k_2.a;
        i_2 spacedArrangement = androidx.compose.foundation.layout.k_2.g(ThemeAccessors.getSkin(composerImpl).spacing);
        composerImpl.b0(-483455358);
        j0_2 measurePolicy = u_2.a(spacedArrangement, androidx.compose.ui.a.l, composerImpl);
        composerImpl.b0(-1323940314);
        int keyHash = b0_2.j(composerImpl);
        l1_2 localMap = composerImpl.o();
        androidx.compose.ui.node.i_2.t.getClass();
        Factory nodeFactory = h_2.b;
        androidx.compose.runtime.internal.a content = r_2.p(columnModifier);
        if (!(composerImpl.a instanceof d_2)) {
            b0_2.q();
            throw null;
        }
        composerImpl.e0();
        if (composerImpl.M) {
            composerImpl.n(nodeFactory);
        } else {
            composerImpl.o0();
        }
        z_2.o(composerImpl, measurePolicy, h_2.g);
        z_2.o(composerImpl, localMap, h_2.f);
        SuspendFunction2 setKeyHash = h_2.j;
        if (composerImpl.M || !ImageBindingAdapter.areEqual(composerImpl.F(), Integer.valueOf(keyHash))) {
            LogFormatter.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        LogFormatter.invokeSkippableUpdate(0, content, new b2_2(composerImpl), composerImpl, 2058660585);
        androidx.compose.ui.o_2 titleModifier = androidx.compose.foundation.layout.a.r(companion, ThemeAccessors.getSkin(composerImpl).padding, 0.0f, 2);
        w4_2.b(horizontalTagListItemData.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) ThemeAccessors.getTypography(composerImpl)).titleStyle, composerImpl, 0, 0, 65532);
        androidx.compose.foundation.lazy.b_2.c(null, null, androidx.compose.foundation.layout.a.b(ThemeAccessors.getSkin(composerImpl).padding, 2), false, androidx.compose.foundation.layout.k_2.g(ThemeAccessors.getSkin(composerImpl).spacing), null, null, false, new HorizontalTagListItemKt$HorizontalTagListItem$2$1(horizontalTagListItemData, animatePageBundleProvider), composerImpl, 0, 235);
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        t1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HorizontalTagListItemKt$HorizontalTagListItem$3(horizontalTagListItemData, animatePageBundleProvider, changed, defaults);
        }
    }
}
