/*
 * Picks what to draw for a data load from the ordinal of LoadDataStatusModel.loadDataStatus:
 * ordinal 0 shows the content slot, 1 the loading slot, 2 the empty slot, 3 the error slot, and
 * any other value emits an empty group. LoadDataStatusView wraps the chosen slot in a layout node
 * that every branch builds the same way, and passes the slot the shared BoxScopeInstance and the
 * model. The three Default* composables match the slot signature: a loading row with an indicator
 * and a load_more label, and error and empty views that show the model's message or nothing when
 * it is null. Every function follows one restartable pattern: build dirty flags, skip when nothing
 * changed and the composer is skipping, otherwise emit, then register a scope-update lambda built
 * from the same arguments.
 */
package com.quatavia.mobile.design.widgets.uistate;

import androidx.compose.foundation.layout.e1_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.material.e3_2;
import androidx.compose.material.w4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.r_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.text.TextStyle;

import com.quatavia.mobile.design.R;
import com.quatavia.mobile.design.theme.AppColors;
import com.quatavia.mobile.design.theme.CustomSystem;
import com.quatavia.mobile.design.theme.CustomSystemKt;
import com.quatavia.mobile.design.theme.LocalColorsKt;
import com.quatavia.mobile.design.theme.LocalNMGTypography;
import com.quatavia.mobile.design.theme.NMGThemeAccessorsKt;
import com.quatavia.mobile.design.theme.NMGTypography;
import com.quatavia.mobile.design.theme.NMGTypographyScheme;

import kotlin.jvm.internal.Intrinsics;

import com.tormevia.nmg.journey.widget.LoadDataStatusModel;

import logging.LogFormatter;

/**
 * Static holder for the composables; being abstract it cannot be instantiated directly.
 */
public abstract class LoadDataStatusViewKt {
    /**
     * In defaultMask, bit 0 stands for the model, bit 1 for contentView, bit 2 for loadingView,
     * bit 3 for errorView and bit 4 for emptyView; a set bit means the caller omitted that
     * argument. The composer must be a ComposerImpl because it is cast without a check.
     */
    public static final void LoadDataStatusView(final LoadDataStatusModel loadDataStatusModel, kotlin.jvm.functions.Function4 contentView, kotlin.jvm.functions.Function4 loadingView, kotlin.jvm.functions.Function4 errorView, kotlin.jvm.functions.Function4 emptyView, Composer composer, final int changed, final int defaultMask) {
        // A null model fails here, before any group is started, so the composer is never left with
        // an unbalanced group.
        Intrinsics.checkNotNullParameter(loadDataStatusModel, "loadDataStatusModel");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1950336810);
        // Track which arguments changed so the group can be skipped.
        int dirty = (defaultMask & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? (composerImpl.changed(loadDataStatusModel) ? 4 : 2) | changed : changed;
        // Each parameter owns three bits of dirty, starting at bit 1 (masks 14, 112, 896, 7168 and
        // 57344); the low value of a field means unchanged, the middle value changed, and both
        // together mark an omitted argument. For example, an omitted contentView sets 48, while a
        // passed one that is unchanged sets 16.
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(contentView) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(loadingView) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(errorView) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changedInstance(emptyView) ? 16384 : 8192;
        }
        // 9362 is the unchanged bit of all five fields (2+16+128+1024+8192), and the 46811 mask
        // also tests bit 0. If every argument is unchanged the masked value is 9362 and the body
        // is skipped; a changed model sets 4 instead of 2, giving 9360, so the body runs.
        if ((46811 & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are filled in only after the skip test, because a skipped pass never reads
            // the slots; an omitted contentView becomes null, so ordinal 0 then emits an empty
            // box.
            if ((defaultMask & 2) != 0) {
                contentView = null;
            }
            if ((defaultMask & 4) != 0) {
                loadingView = LoadDataStatusViewComposables.loadDataStatusContent1;
            }
            if ((defaultMask & 8) != 0) {
                errorView = LoadDataStatusViewComposables.loadDataStatusContent2;
            }
            if ((defaultMask & 16) != 0) {
                emptyView = LoadDataStatusViewComposables.loadDataStatusContent3;
            }
            kotlin.jvm.functions.Function3 composerOperation = androidx.compose.runtime.q_2.a;
            // Slot choice depends on the enum's declaration order, so reordering the constants of
            // loadDataStatus changes which slot is shown.
            int ordinal = loadDataStatusModel.loadDataStatus.ordinal();
            androidx.compose.foundation.layout.BoxScopeInstance boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Alignment alignment = androidx.compose.ui.a.a;
            // Each status is shown in its own full-size box with the matching slot inside.
            if (ordinal == 0) {
                // Each branch uses its own group key, so a change of status replaces the whole
                // group instead of trying to match one slot's content against another's.
                composerImpl.startReplaceableGroup(-817201997);
                androidx.compose.ui.Modifier modifier = e1_2.e(l_2.c);
                composerImpl.startReplaceableGroup(733328855);
                // The measure policy is built from the shared alignment with false as the second
                // argument, and the composer is passed so the result can be remembered across
                // passes.
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                // The composite key hash is read before the node starts and stored on the node
                // further down.
                int compositeKeyHash = kotlinx.coroutines.b0_2.j(composerImpl);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.i_2.t.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = h_2.b;
                androidx.compose.runtime.internal.ComposableLambda materializer = r_2.p(modifier);
                // A node is emitted only when the composer's applier is an Applier; otherwise the
                // call to b0_2.q runs, and the throw null after it is reached only if that call
                // returns.
                if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    kotlinx.coroutines.b0_2.q();
                    throw null;
                }
                // On the first insertion createNode builds a new node from the factory; on later
                // passes useNode reuses the node already in the slot table.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // The measure policy and then the composition-local map are passed to z_2.o with
                // the matching h_2 members, in this order in every branch.
                z_2.o(composerImpl, measurePolicy, h_2.g);
                z_2.o(composerImpl, localMap, h_2.f);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = h_2.j;
                // The hash is written only while inserting or when it differs from the remembered
                // value; if both are 42, for example, the helper is not called.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    LogFormatter.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                // The materializer receives a b2_2 that wraps the same composer, so the modifier
                // is applied before the slot's content is composed.
                LogFormatter.applyMaterializer(0, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
                composerImpl.startReplaceableGroup(-817201912);
                if (contentView != null) {
                    // The slot gets 6 for its first parameter, marking the singleton
                    // BoxScopeInstance as static, and the model's three dirty bits shifted by 3
                    // into its second field: a changed model (4) arrives as 32, an unchanged one
                    // (2) as 16.
                    contentView.invoke(boxScopeInstance, loadDataStatusModel, composerImpl, ((dirty << 3) & 112) | 6);
                }
                // Start and end calls must stay balanced; the trailing two endReplaceableGroup
                // calls close this branch's outer group and the group opened before the measure
                // policy.
                LogFormatter.endNodeGroups(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            } else {
                if (ordinal == 1) {
                    // Ordinal 1 draws loadingView, which by default is
                    // LoadDataStatusViewComposables.loadDataStatusContent1.
                    composerImpl.startReplaceableGroup(-817201778);
                    androidx.compose.ui.Modifier modifier = e1_2.e(l_2.c);
                    composerImpl.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = kotlinx.coroutines.b0_2.j(composerImpl);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.i_2.t.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = h_2.b;
                    androidx.compose.runtime.internal.ComposableLambda materializer = r_2.p(modifier);
                    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        kotlinx.coroutines.b0_2.q();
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
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = h_2.j;
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        LogFormatter.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    LogFormatter.applyMaterializer(0, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
                    composerImpl.startReplaceableGroup(-817201693);
                    if (loadingView != null) {
                        loadingView.invoke(boxScopeInstance, loadDataStatusModel, composerImpl, ((dirty << 3) & 112) | 6);
                    }
                    LogFormatter.endNodeGroups(composerImpl, false, false, true, false);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                } else if (ordinal == 2) {
                    // Ordinal 2 draws emptyView, not errorView, even though errorView comes
                    // earlier in the parameter list.
                    composerImpl.startReplaceableGroup(-817201346);
                    androidx.compose.ui.Modifier modifier = e1_2.e(l_2.c);
                    composerImpl.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = kotlinx.coroutines.b0_2.j(composerImpl);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.i_2.t.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = h_2.b;
                    androidx.compose.runtime.internal.ComposableLambda materializer = r_2.p(modifier);
                    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        kotlinx.coroutines.b0_2.q();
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
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = h_2.j;
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        LogFormatter.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    LogFormatter.applyMaterializer(0, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
                    composerImpl.startReplaceableGroup(-817201263);
                    if (emptyView != null) {
                        emptyView.invoke(boxScopeInstance, loadDataStatusModel, composerImpl, ((dirty << 3) & 112) | 6);
                    }
                    LogFormatter.endNodeGroups(composerImpl, false, false, true, false);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                } else if (ordinal != 3) {
                    composerImpl.startReplaceableGroup(-817201159);
                    composerImpl.endReplaceableGroup();
                } else {
                    // Ordinal 3 draws errorView.
                    composerImpl.startReplaceableGroup(-817201561);
                    androidx.compose.ui.Modifier modifier = e1_2.e(l_2.c);
                    composerImpl.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = kotlinx.coroutines.b0_2.j(composerImpl);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.i_2.t.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = h_2.b;
                    androidx.compose.runtime.internal.ComposableLambda materializer = r_2.p(modifier);
                    if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        kotlinx.coroutines.b0_2.q();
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
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = h_2.j;
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        LogFormatter.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    LogFormatter.applyMaterializer(0, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
                    composerImpl.startReplaceableGroup(-817201478);
                    if (errorView != null) {
                        errorView.invoke(boxScopeInstance, loadDataStatusModel, composerImpl, ((dirty << 3) & 112) | 6);
                    }
                    LogFormatter.endNodeGroups(composerImpl, false, false, true, false);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                }
            }
        }
        // The composer returns null when no state read here can trigger a recomposition, and then
        // no restart lambda is needed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The lambda gets the slots as resolved above, together with the caller's original changed
        // and defaultMask, so a restart applies the same defaults again.
        scope.updateScope(new LoadDataStatusViewLambda(loadDataStatusModel, contentView, loadingView, errorView, emptyView, changed, defaultMask));
    }

    /**
     * Loading slot body: a row aligned inside the box that holds an indicator and a localized
     * label. The model is accepted to fit the slot signature but is not read while drawing.
     */
    public static final void DefaultLoadingView(BoxScope boxScope, LoadDataStatusModel loadDataStatusModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(boxScope, "boxScope");
        Intrinsics.checkNotNullParameter(loadDataStatusModel, "loadDataStatusModel");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1155121144);
        // Only the boxScope field and bit 0 are tested (mask 11), since the model is not read in
        // the body; with changed 0 and an unchanged boxScope, dirty is 2, 2 & 11 is 2, and the
        // body is skipped.
        if ((((changed & 14) == 0 ? (composerImpl.changed(boxScope) ? 4 : 2) | changed : changed) & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            kotlin.jvm.functions.Function3 composerOperation = androidx.compose.runtime.q_2.a;
            // The row's modifier combines boxScope.align with the skin's padding value.
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a.p(boxScope.align(l_2.c, androidx.compose.ui.a.d), NMGThemeAccessorsKt.getSkin(composerImpl).padding);
            androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = androidx.compose.foundation.layout.k_2.a;
            // Spacing between the indicator and the label uses the same skin padding value, so
            // both track the theme.
            Arrangement.HorizontalOrVertical spacedArrangement = androidx.compose.foundation.layout.k_2.g(NMGThemeAccessorsKt.getSkin(composerImpl).padding);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.a.j;
            composerImpl.startReplaceableGroup(693286680);
            // The measure policy is built from the spaced arrangement and the vertical alignment;
            // the node is then emitted with the same steps LoadDataStatusView uses.
            MeasurePolicy measurePolicy = y0_2.a(spacedArrangement, verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = kotlinx.coroutines.b0_2.j(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.i_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = h_2.b;
            androidx.compose.runtime.internal.ComposableLambda materializer = r_2.p(modifier);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                kotlinx.coroutines.b0_2.q();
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
            kotlin.jvm.functions.Function2 setCompositeKeyHash = h_2.j;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                LogFormatter.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            LogFormatter.applyMaterializer(0, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
            // The indicator color is read from the theme on each pass, so a theme change updates
            // it.
            long indicatorColor = NMGThemeAccessorsKt.getColors(composerImpl).getProgressIndicatorColor();
            int indicatorConstant = q0.e_2.b;
            // The indicator call gets the theme's indicator color and a modifier built from l_2.c
            // and 25.
            e3_2.b(0.0f, 0, 6, 28, indicatorColor, 0L, composerImpl, e1_2.n(l_2.c, 25));
            // The label text comes from the load_more string resource and is drawn in the theme's
            // text color with the eleRegular14 style.
            w4_2.b(com.bumptech.glide.e_2.i0(R.string.load_more, composerImpl), null, NMGThemeAccessorsKt.getColors(composerImpl).getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((NMGTypography) NMGThemeAccessorsKt.getTypography(composerImpl)).eleRegular14, composerImpl, 0, 0, 65530);
            // These closing flags differ from those in LoadDataStatusView; they must stay paired
            // with the groups this function opened.
            LogFormatter.endNodeGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Re-registers with the same boxScope, model and changed flags so the loading row can be
        // recomposed on its own.
        scope.updateScope(new DefaultLoadingViewLambda(boxScope, loadDataStatusModel, changed));
    }

    /**
     * Error slot body: shows the model's message, aligned and padded inside the box, or emits
     * nothing when the message is null.
     */
    public static final void DefaultErrorView(BoxScope boxScope, LoadDataStatusModel loadDataStatusModel, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(boxScope, "boxScope");
        Intrinsics.checkNotNullParameter(loadDataStatusModel, "loadDataStatusModel");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2053331068);
        // Both parameters get their own dirty field here, because the model's message is read in
        // the body.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(loadDataStatusModel) ? 32 : 16;
        }
        // 91 masks bit 0 and the two tested bits of each field, and 18 is unchanged for both
        // (2+16); a changed message model gives 34 and forces the body to run.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            kotlin.jvm.functions.Function3 composerOperation = androidx.compose.runtime.q_2.a;
            // The message is read once and reused, so the null check and the text call see the
            // same value.
            String message = loadDataStatusModel.message;
            // This outer group is opened whether or not there is a message, so passes with and
            // without text keep the same outer structure.
            composerImpl.startReplaceableGroup(1075526898);
            // A null message draws nothing, leaving the box empty.
            if (message != null) {
                composerImpl.startReplaceableGroup(1075526926);
                androidx.compose.ui.Modifier boxModifier = boxScope.align(l_2.c, androidx.compose.ui.a.d);
                composerImpl.startReplaceableGroup(2012398921);
                // The padding comes from the LocalCustomSystem composition local, read through the
                // composer inside its own group.
                CustomSystem customSystem = (CustomSystem) composerImpl.consume(CustomSystemKt.LocalCustomSystem);
                composerImpl.endReplaceableGroup();
                androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a.p(boxModifier, customSystem.padding);
                composerImpl.startReplaceableGroup(-101133849);
                NMGTypographyScheme typographyScheme = (NMGTypographyScheme) composerImpl.consume(LocalNMGTypography.compositionLocal);
                composerImpl.endReplaceableGroup();
                // The text style is eleRegular14 from the typography local, cast to NMGTypography.
                TextStyle textStyle = ((NMGTypography) typographyScheme).eleRegular14;
                composerImpl.startReplaceableGroup(-1196554842);
                AppColors appColors = (AppColors) composerImpl.consume(LocalColorsKt.LocalColors);
                composerImpl.endReplaceableGroup();
                // The message is drawn with the padded, aligned modifier and the text color from
                // the LocalColors local.
                w4_2.b(message, paddedModifier, appColors.getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528);
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Re-registers with the same arguments so the view recomposes when the model or scope
        // changes.
        scope.updateScope(new DefaultErrorViewLambda(boxScope, loadDataStatusModel, changed));
    }

    /**
     * Empty slot body that works the same way as DefaultErrorView: the model's message, aligned
     * and padded, or nothing when it is null. Its group keys are its own and must not be shared
     * with the error view.
     */
    public static final void DefaultEmptyView(BoxScope boxScope, LoadDataStatusModel loadDataStatusModel, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(boxScope, "boxScope");
        Intrinsics.checkNotNullParameter(loadDataStatusModel, "loadDataStatusModel");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1199451113);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(loadDataStatusModel) ? 32 : 16;
        }
        // Skips only when both the scope and the model are unchanged (dirty & 91 equals 18), the
        // same test DefaultErrorView uses.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            kotlin.jvm.functions.Function3 composerOperation = androidx.compose.runtime.q_2.a;
            String message = loadDataStatusModel.message;
            composerImpl.startReplaceableGroup(-1619801458);
            // A null message emits no text, so the empty state then shows a blank box.
            if (message != null) {
                composerImpl.startReplaceableGroup(-1619801430);
                androidx.compose.ui.Modifier boxModifier = boxScope.align(l_2.c, androidx.compose.ui.a.d);
                composerImpl.startReplaceableGroup(2012398921);
                CustomSystem customSystem = (CustomSystem) composerImpl.consume(CustomSystemKt.LocalCustomSystem);
                composerImpl.endReplaceableGroup();
                androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a.p(boxModifier, customSystem.padding);
                composerImpl.startReplaceableGroup(-101133849);
                NMGTypographyScheme typographyScheme = (NMGTypographyScheme) composerImpl.consume(LocalNMGTypography.compositionLocal);
                composerImpl.endReplaceableGroup();
                TextStyle textStyle = ((NMGTypography) typographyScheme).eleRegular14;
                composerImpl.startReplaceableGroup(-1196554842);
                AppColors appColors = (AppColors) composerImpl.consume(LocalColorsKt.LocalColors);
                composerImpl.endReplaceableGroup();
                // Drawn with the same padding, text color and eleRegular14 style as the error
                // message, so both states look alike.
                w4_2.b(message, paddedModifier, appColors.getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528);
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Re-registers with the same arguments so the empty view can be recomposed on its own.
        scope.updateScope(new DefaultEmptyViewLambda(boxScope, loadDataStatusModel, changed));
    }
}
