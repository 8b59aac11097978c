/*
 * Renders the TV list screen with Jetpack Compose. The first TVListView reads the view model's
 * page title and items as State. It passes them, together with back, card-click and load-more
 * callbacks that wrap the view model, to the second overload. That overload lays out a column with
 * three parts: a header box holding a clickable back icon and the title in the eleMedium18 style,
 * a 0.5 divider in the theme's divider color, and a list built by TVListViewLazyContent. Each
 * overload registers a restart lambda so Compose can rerun it with the same arguments.
 */
package com.tormevia.nmg.journey.tv.list;

import androidx.compose.foundation.layout.e1_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.material.h2_2;
import androidx.compose.material.w4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.s;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.r_2;

import com.quatavia.mobile.design.theme.AppColors;
import com.quatavia.mobile.design.theme.LocalColorsKt;
import com.quatavia.mobile.design.theme.NMGTypography;
import com.quatavia.mobile.design.theme.LocalNMGTypography;
import com.quatavia.mobile.design.theme.NMGTypographyScheme;
import com.tormevia.nmg.journey.widget.LoadDataStatusModel;

import hk.orientalsunday.mobileapp.R;

import java.util.List;

import kotlinx.coroutines.b0_2;

import kotlin.jvm.functions.Function2;

public abstract class TVListViewKt {
    /**
     * viewModel must actually be a TVListViewModel, because it is cast below to reach getPageTitle
     * and getItems; any other TVListMarker throws ClassCastException.
     */
    public static final void TVListView(TVListMarker viewModel, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-469157961);
        // Skip check: when the caller left viewModel's bits (0xe) unset, the composer is asked
        // whether it changed, giving 4 or 2. The body is skipped only if the bits masked with 0xb
        // equal 2 and the composer allows skipping. Example: changed=0 with an unchanged viewModel
        // gives 2 & 0xb = 2, so the group is skipped.
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(viewModel) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TVListViewModel model = (TVListViewModel) viewModel;
            // Both values come back as State and are read during composition, so a change to
            // either one reruns this body.
            State titleState = androidx.lifecycle.compose.a.c(model.getPageTitle(), composerImpl);
            State itemsState = androidx.lifecycle.compose.a.c(model.getItems(), composerImpl);
            String title = (String) titleState.getValue();
            // A null title becomes "" because the inner overload rejects a null pageTitle. Passing
            // defaults=4 leaves loadDataStatusModel unset, so the inner call resolves it to null.
            TVListView(title == null ? "" : title, (List) itemsState.getValue(), null, new TVListViewBackAction(viewModel),
                    new TVListViewCardClick(viewModel), new TVListViewLoadMore(viewModel), composerImpl, 64, 4);
        }
        // When the composer returns a scope, it receives TVListViewContent so this call can be
        // rerun with the same viewModel and changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TVListViewContent(viewModel, changed));
        }
    }

    /**
     * pageTitle, items and the three callbacks must be non-null, as the checks below enforce.
     * loadDataStatusModel is optional and is forced to null when bit 4 of defaults is set.
     */
    public static final void TVListView(String pageTitle, List items, LoadDataStatusModel loadDataStatusModel, kotlin.jvm.functions.Function0 onClickBack,
            kotlin.jvm.functions.Function1 onClickCardItem, kotlin.jvm.functions.Function0 onLoadMore, Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickBack, "onClickBack");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickCardItem, "onClickCardItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-630734798);
        LoadDataStatusModel statusModel;
        // The wrapper above passes defaults=4, so on that path statusModel is always null here.
        if ((defaults & 4) != 0) {
            statusModel = null;
        } else {
            statusModel = loadDataStatusModel;
        }
        androidx.compose.ui.Modifier base = l_2.c;
        long background = s.f;
        Shape rectangle = a0_2.a_2;
        // Outer column: header, divider and the card list.
        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.g_2.c(base, background, rectangle);
        androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.a.p;
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = u_2.a(androidx.compose.foundation.layout.k_2.c, start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnHash = b0_2.j(composerImpl);
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.h_2.b;
        androidx.compose.runtime.internal.ComposableLambda columnContent = r_2.p(columnModifier);
        // The node calls below need the composer's applier to be an Applier; otherwise the code
        // calls b0_2.q and then throws.
        boolean hasApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!hasApplier) {
            b0_2.q();
            throw null;
        }
        // On first insertion a new node is created from nodeFactory; on later compositions the
        // existing node is reused, so the measure policy and locals below are written into that
        // node.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.h_2.g;
        z_2.o(composerImpl, columnPolicy, setMeasurePolicy);
        Function2 setLocals = androidx.compose.ui.node.h_2.f;
        z_2.o(composerImpl, columnLocals, setLocals);
        Function2 setCompositeHash = androidx.compose.ui.node.h_2.j;
        // The composite key hash is written only on first insertion or when it differs from the
        // remembered value, which avoids rewriting it on every recomposition.
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
            logging.LogFormatter.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setCompositeHash);
        }
        logging.LogFormatter.applyMaterializer(0, columnContent, new b2_2(composerImpl), composerImpl, 2058660585);
        // Header box with the back button and the centered title.
        androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.a.p(e1_2.e(base), 12);
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int boxHash = b0_2.j(composerImpl);
        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambda boxContent = r_2.p(headerModifier);
        // hasApplier is reused from the column because the box is emitted through the same
        // composer.
        if (!hasApplier) {
            b0_2.q();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        z_2.o(composerImpl, boxPolicy, setMeasurePolicy);
        z_2.o(composerImpl, boxLocals, setLocals);
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
            logging.LogFormatter.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setCompositeHash);
        }
        logging.LogFormatter.applyMaterializer(0, boxContent, new b2_2(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier backModifier = androidx.compose.foundation.layout.a.t(base, 4, 0.0F, 0.0F, 0.0F, 14);
        composerImpl.startReplaceableGroup(-1072898253);
        // Decides whether the remembered back action is rebuilt. The flags count as changed when
        // bits 0xc00 of changed equal 2048, or when they are uncertain and changedInstance reports
        // a new onClickBack. Example: the wrapper's changed=64 gives 64 & 0x1c00 = 0, and 0 ^
        // 0xc00 = 3072 > 2048, so changedInstance decides.
        int backChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changedInstance(onClickBack) || (changed & 0xc00) == 2048 ? 1 : 0;
        Object remembered = composerImpl.rememberedValue();
        // The action is also built when the slot still holds j_2.a. Otherwise the remembered
        // TVListViewBackButtonAction is kept, so the click modifier gets the same instance across
        // recompositions.
        if (backChanged != 0 || remembered == androidx.compose.runtime.j_2.a) {
            remembered = new TVListViewBackButtonAction(onClickBack);
            composerImpl.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) remembered;
        composerImpl.endReplaceableGroup();
        androidx.compose.ui.Modifier backClickable = androidx.compose.foundation.g_2.g(backModifier, false, onBackClick, 7);
        h2_2.b(com.bumptech.glide.c_2.v(R.drawable.icon_back, composerImpl), "", backClickable, 0L, composerImpl, 56, 8);
        androidx.compose.ui.Modifier titleModifier = boxScope.align(androidx.compose.foundation.layout.a.r(base, 0.0F, 0.0F, 3),
                androidx.compose.ui.a.d);
        composerImpl.startReplaceableGroup(-101133849);
        // The typography is read from LocalNMGTypography at composition time, so the title style
        // follows whatever the enclosing theme provides.
        NMGTypography typography = (NMGTypography) composerImpl.consume(LocalNMGTypography.compositionLocal);
        composerImpl.endReplaceableGroup();
        // changed & 0xe forwards only the flag bits that belong to pageTitle, the first parameter,
        // to the text call.
        w4_2.b(pageTitle, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.eleMedium18, composerImpl, changed & 0xe, 0, 65532);
        logging.LogFormatter.endNodeGroups(composerImpl, false, true, false, false);
        // Divider below the header.
        androidx.compose.ui.Modifier dividerModifier = e1_2.f(e1_2.e(base), (float) 0.5);
        composerImpl.startReplaceableGroup(-1196554842);
        // The divider color is read from LocalColors, so it follows the active theme's getDivider
        // value.
        AppColors colors = (AppColors) composerImpl.consume(LocalColorsKt.LocalColors);
        composerImpl.endReplaceableGroup();
        androidx.compose.foundation.layout.p_2.a(androidx.compose.foundation.g_2.c(dividerModifier, colors.getDivider(), rectangle), composerImpl, 0);
        // The list content is built by TVListViewLazyContent from items, onClickCardItem, the
        // resolved statusModel (null unless supplied) and onLoadMore.
        androidx.compose.foundation.lazy.b_2.a(e1_2.d(base), null, null, false, null, null, null, false,
                new TVListViewLazyContent(items, onClickCardItem, statusModel, onLoadMore), composerImpl, 6, 254);
        // These calls close the column's node and the groups opened around it, in the reverse
        // order of opening; dropping or reordering one leaves the composer's groups unbalanced.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved statusModel and the original changed and
            // defaults flags, so a rerun repeats this call exactly.
            scope.updateScope(new TVListViewRecomposer(pageTitle, items, statusModel, onClickBack, onClickCardItem, onLoadMore, changed,
                    defaults));
        }
    }
}
