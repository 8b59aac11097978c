package com.tormevia.nmg.journey.tv.list;

import androidx.compose.foundation.layout.e1_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.material.h2_2;
import androidx.compose.material.w4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.m0_2;
import androidx.compose.ui.graphics.s;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.layout.r_2;

import com.quatavia.mobile.design.theme.NMGColors;
import com.quatavia.mobile.design.theme.NMGColorsKt;
import com.quatavia.mobile.design.theme.NMGTypography;
import com.quatavia.mobile.design.theme.NMGTypographyKt;
import com.quatavia.mobile.design.theme.NMGTypographyScheme;
import com.tormevia.nmg.journey.widget.LoadDataStatusModel;

import hk.orientalsunday.mobileapp.R;

import java.util.List;

import kotlinx.coroutines.b0_2;

import og.n_2;

public abstract class TVListViewKt {
    /**
     * Reads title and items from the view model and hands them to the stateless overload below.
     */
    public static final void TVListView(TVListMarker viewModel, k_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        p_2 composerImpl = (p_2) composer;
        composerImpl.c0(-469157961);
        // Example: with changed = 0 and f returning false, the check gives 2, and 2 & 0xb = 2. The
        // body is then skipped if B() also holds. With changed = 4, 4 & 0xb = 0, so the body
        // always runs.
        if ((((changed & 0xe) == 0 ? (composerImpl.f(viewModel) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.B()) {
            composerImpl.V();
        } else {
            // The view model must be a TVListViewModel, or this cast throws ClassCastException.
            TVListViewModel model = (TVListViewModel) viewModel;
            v2_2 titleState = androidx.lifecycle.compose.a.c(model.pageTitle, composerImpl);
            v2_2 itemsState = androidx.lifecycle.compose.a.c(model.items, composerImpl);
            String title = (String) titleState.getValue();
            // A null title is shown as an empty string. Passing defaults = 4 leaves the status
            // model null.
            TVListView(title == null ? "" : title, (List) itemsState.getValue(), null, new TVListViewKt$TVListView$1(viewModel),
                    new TVListViewKt$TVListView$2(viewModel), new TVListViewKt$TVListView$3(viewModel), composerImpl, 64, 4);
        }
        t1_2 scope = composerImpl.v();
        if (scope != null) {
            // The lambda captures viewModel and changed, so the same call can be repeated later.
            scope.d = new TVListViewKt$TVListView$4(viewModel, changed);
        }
    }

    /**
     * Stateless overload. Bit 4 of defaults stands for an omitted loadDataStatusModel.
     */
    public static final void TVListView(String pageTitle, List items, LoadDataStatusModel loadDataStatusModel, og.a onClickBack,
            og.k_2 onClickCardItem, og.a onLoadMore, k_2 composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickBack, "onClickBack");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickCardItem, "onClickCardItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        p_2 composerImpl = (p_2) composer;
        composerImpl.c0(-630734798);
        LoadDataStatusModel statusModel;
        // When bit 4 is set, the argument is ignored even if a non-null model was passed.
        if ((defaults & 4) != 0) {
            statusModel = null;
        } else {
            statusModel = loadDataStatusModel;
        }
        l_2 base = l_2.c;
        long background = s.f;
        m0_2 rectangle = a0_2.a_2;
        // Outer column: header, divider and the card list.
        androidx.compose.ui.o_2 columnModifier = androidx.compose.foundation.g_2.c(base, background, rectangle);
        androidx.compose.ui.e_2 start = androidx.compose.ui.a.p;
        composerImpl.b0(-483455358);
        j0_2 columnPolicy = u_2.a(androidx.compose.foundation.layout.k_2.c, start, composerImpl);
        composerImpl.b0(-1323940314);
        int columnHash = b0_2.j(composerImpl);
        l1_2 columnLocals = composerImpl.o();
        og.a nodeFactory = androidx.compose.ui.node.h_2.b;
        androidx.compose.runtime.internal.a columnContent = r_2.p(columnModifier);
        // Computed once here and checked again for the header box, so both nodes follow the same
        // rule. Without it, composition stops with an exception.
        boolean hasApplier = composerImpl.a instanceof androidx.compose.runtime.d_2;
        if (!hasApplier) {
            b0_2.q();
            throw null;
        }
        composerImpl.e0();
        if (composerImpl.M) {
            composerImpl.n(nodeFactory);
        } else {
            composerImpl.o0();
        }
        n_2 setMeasurePolicy = androidx.compose.ui.node.h_2.g;
        z_2.o(composerImpl, columnPolicy, setMeasurePolicy);
        n_2 setLocals = androidx.compose.ui.node.h_2.f;
        z_2.o(composerImpl, columnLocals, setLocals);
        n_2 setCompositeHash = androidx.compose.ui.node.h_2.j;
        if (composerImpl.M || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.F(), columnHash)) {
            a5.b_2.x(columnHash, composerImpl, columnHash, setCompositeHash);
        }
        a5.b_2.y(0, columnContent, new b2_2(composerImpl), composerImpl, 2058660585);
        // Header box with the back button and the centered title.
        androidx.compose.ui.o_2 headerModifier = androidx.compose.foundation.layout.a.p(e1_2.e(base), 12);
        composerImpl.b0(733328855);
        j0_2 boxPolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, composerImpl);
        composerImpl.b0(-1323940314);
        int boxHash = b0_2.j(composerImpl);
        l1_2 boxLocals = composerImpl.o();
        androidx.compose.runtime.internal.a boxContent = r_2.p(headerModifier);
        if (!hasApplier) {
            b0_2.q();
            throw null;
        }
        composerImpl.e0();
        if (composerImpl.M) {
            composerImpl.n(nodeFactory);
        } else {
            composerImpl.o0();
        }
        z_2.o(composerImpl, boxPolicy, setMeasurePolicy);
        z_2.o(composerImpl, boxLocals, setLocals);
        if (composerImpl.M || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.F(), boxHash)) {
            a5.b_2.x(boxHash, composerImpl, boxHash, setCompositeHash);
        }
        a5.b_2.y(0, boxContent, new b2_2(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.r_2 boxScope = androidx.compose.foundation.layout.r_2.a_2;
        androidx.compose.ui.o_2 backModifier = androidx.compose.foundation.layout.a.t(base, 4, 0.0F, 0.0F, 0.0F, 14);
        composerImpl.b0(-1072898253);
        // onClickBack's state sits in bits 0x1c00. Example: 0x800 takes the second test and gives
        // 1. Example: 0 gives 0 ^ 0xc00 = 3072 > 2048, so h(onClickBack) decides.
        int backChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composerImpl.h(onClickBack) || (changed & 0xc00) == 2048 ? 1 : 0;
        Object remembered = composerImpl.F();
        // A new wrapper is built only when backChanged is set or the slot holds j_2.a. Otherwise
        // the stored wrapper is reused.
        if (backChanged != 0 || remembered == androidx.compose.runtime.j_2.a) {
            remembered = new TVListViewKt$TVListView$5$1$1$1(onClickBack);
            composerImpl.m0(remembered);
        }
        og.a onBackClick = (og.a) remembered;
        composerImpl.t(false);
        androidx.compose.ui.o_2 backClickable = androidx.compose.foundation.g_2.g(backModifier, false, onBackClick, 7);
        h2_2.b(com.bumptech.glide.c_2.v(R.drawable.icon_back, composerImpl), "", backClickable, 0L, composerImpl, 56, 8);
        androidx.compose.ui.o_2 titleModifier = boxScope.a(androidx.compose.foundation.layout.a.r(base, 0.0F, 0.0F, 3),
                androidx.compose.ui.a.d);
        composerImpl.b0(-101133849);
        NMGTypography typography = (NMGTypography) composerImpl.l(NMGTypographyKt.LocalNMGTypography);
        composerImpl.t(false);
        // Only pageTitle's bits, changed & 0xe, are forwarded to the text call.
        w4_2.b(pageTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((NMGTypographyScheme) typography).eleMedium18, composerImpl, changed & 0xe, 0, 65532);
        a5.b_2.A(composerImpl, false, true, false, false);
        // Divider below the header.
        androidx.compose.ui.o_2 dividerModifier = e1_2.f(e1_2.e(base), (float) 0.5);
        composerImpl.b0(-1196554842);
        NMGColors colors = (NMGColors) composerImpl.l(NMGColorsKt.LocalColors);
        composerImpl.t(false);
        androidx.compose.foundation.layout.p_2.a(androidx.compose.foundation.g_2.c(dividerModifier, colors.getDivider(), rectangle), composerImpl, 0);
        // The list content lambda captures items, the click callback, the resolved status model
        // and onLoadMore. It is rebuilt on every pass.
        androidx.compose.foundation.lazy.b_2.a(e1_2.d(base), null, null, false, null, null, null, false,
                new TVListViewKt$TVListView$5$2(items, onClickCardItem, statusModel, onLoadMore), composerImpl, 6, 254);
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        t1_2 scope = composerImpl.v();
        if (scope != null) {
            // The resolved statusModel is captured together with the same defaults. If bit 4 is
            // set, a repeated call sets it to null again.
            scope.d = new TVListViewKt$TVListView$6(pageTitle, items, statusModel, onClickBack, onClickCardItem, onLoadMore, changed,
                    defaults);
        }
    }
}
