/*
 * Builds the TV main screen with Compose by calling the composer directly. TVMainView turns the
 * view model's tab and item flows into State values, wraps each view-model action in a callback
 * object and hands everything to TVMainViewContent. TVMainViewContent emits the app bar, the chip
 * group, a card separator and the item list inside one layout node. ChipButtonGroup gives the
 * chips and the tap callback to ChipButtonGroupLazyRowLambda, while ChipContent draws one chip's
 * optional icon and its title. Every composable here opens a restart group on entry and, once that
 * group closes, registers a recompose lambda built from its parameters so the runtime can rerun it
 * alone.
 */
package com.tormevia.nmg.journey.tv.main;

import android.content.Context;

import androidx.compose.foundation.layout.e1_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.material.w4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.s;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.r_2;
import androidx.compose.ui.platform.i1_2;

import chips.ChipData;

import hk.orientalsunday.mobileapp.R;

import java.util.List;

import kotlin.collections.EmptyList;
import coil.compose.CoilCalls;

import kotlinx.coroutines.b0_2;

public abstract class TVMainScreens {
    /**
     * Both references are null-checked before any composer work, so a null throws before a group
     * is opened. changed is never tested for skipping and only reaches the recompose lambda, so
     * the body runs on every recomposition.
     */
    public static final void ChipButtonGroup(final List chipGroupItems, 
                                             final kotlin.jvm.functions.Function2 onTapChip, 
                                             androidx.compose.runtime.Composer composer, 
                                             final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chipGroupItems, "chipGroupItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTapChip, "onTapChip");
        
        // Requires the runtime's ComposerImpl; any other Composer implementation fails here with a
        // ClassCastException, and the same cast starts every composable in this class.
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The fixed key identifies this restart group; it must be matched by the endRestartGroup
        // call at the end, so no path may return before that call.
        composerImpl.startRestartGroup(632151028);
        
        // Main layout container
        kotlin.jvm.functions.Function3 compositionLocal = q_2.a;
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.g_2.c(
            e1_2.e(androidx.compose.ui.l_2.c),
            s.f,
            a0_2.a_2
        );
        
        // Add padding using CustomSystem spacing
        ProvidableCompositionLocal localCustomSystem = com.quatavia.mobile.design.theme.CustomSystemKt.LocalCustomSystem;
        // LocalCustomSystem is consumed three times, each inside its own replaceable group with
        // the same key, and every start is closed straight after its consume; dropping one end
        // would leave the composer's group stack unbalanced.
        composerImpl.startReplaceableGroup(2012398921);
        com.quatavia.mobile.design.theme.CustomSystem paddingSystem =
            (com.quatavia.mobile.design.theme.CustomSystem) composerImpl.consume(localCustomSystem);
        composerImpl.endReplaceableGroup();
        modifier = androidx.compose.foundation.layout.a.r(
            modifier, 
            0.0f, 
            paddingSystem.spacing, 
            1
        );

        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.k_2.a;
        composerImpl.startReplaceableGroup(2012398921);
        com.quatavia.mobile.design.theme.CustomSystem arrangementSystem =
            (com.quatavia.mobile.design.theme.CustomSystem) composerImpl.consume(localCustomSystem);
        composerImpl.endReplaceableGroup();
        // Chips are spaced by CustomSystem.padding, the same field used for the content padding
        // below, so changing that one value changes both the gap between chips and the outer
        // inset.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangementImpl = 
            androidx.compose.foundation.layout.k_2.g(arrangementSystem.padding);
            
        composerImpl.startReplaceableGroup(2012398921);
        com.quatavia.mobile.design.theme.CustomSystem contentSystem =
            (com.quatavia.mobile.design.theme.CustomSystem) composerImpl.consume(localCustomSystem);
        composerImpl.endReplaceableGroup();
        // One value fills all four arguments; for example, padding 16 yields PaddingValues built
        // from 16, 16, 16, 16, so the inset is uniform.
        float outerPadding = contentSystem.padding;
        PaddingValues contentPadding = androidx.compose.foundation.layout.a.s(
            outerPadding,
            outerPadding,
            outerPadding,
            outerPadding
        );

        // Content comes from ChipButtonGroupLazyRowLambda, built from the chip list and onTapChip;
        // the modifier, content padding and arrangement computed above are the only other objects
        // passed, and the rest are null or false.
        androidx.compose.foundation.lazy.b_2.c(
            modifier,
            null,
            contentPadding,
            false,
            horizontalArrangementImpl,
            null,
            null,
            false,
            new ChipButtonGroupLazyRowLambda(chipGroupItems, onTapChip),
            composerImpl,
            0,
            234
        );

        // endRestartGroup returns null when nothing read in this call can trigger a recomposition,
        // and in that case no lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda reruns this function with the same list, callback and changed value it
            // received here.
            scope.updateScope(new ChipButtonGroupRecomposeLambda(chipGroupItems, onTapChip, changed));
        }
    }

    /**
     * Draws a chip from the item's icon and title in textColor. changedDefaultMask says which
     * arguments were left at their defaults. Its 2 bit means textColor was not given, so the color
     * is read from the theme's chipText. Its 1 bit marks item's slot as settled without comparing
     * it.
     */
    public static final void ChipContent(final ChipData item, 
                                        long textColor, 
                                        androidx.compose.runtime.Composer composer, 
                                        int changed, 
                                        int changedDefaultMask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1033408275);
        
        // Handle default parameter masks
        int mask = changed;
        if ((changedDefaultMask & 1) != 0) {
            mask |= 6;
        } else if ((changed & 14) == 0) {
            mask |= composerImpl.changed(item) ? 4 : 2;
        }
        
        if ((changed & 112) == 0) {
            // A defaulted textColor always counts as same (16); an explicit one gets 32 only when
            // it differs from the previous call.
            mask |= ((changedDefaultMask & 2) == 0 && composerImpl.changed(textColor)) ? 32 : 16;
        }
        
        // 91 keeps the force bit, the 2 and 8 bits of item's slot and the 16 and 64 bits of
        // textColor's slot. The result is 18 only when both read as same and nothing is forced,
        // and only then is the body skipped. For example, a changed item gives 4 | 16 = 20, and 20
        // & 91 = 16, so the chip is redrawn.
        if ((mask & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default-value step, so the composer can
            // tell whether the defaults must be resolved again.
            composerImpl.startDefaults();
            
            // The 1 bit of changed asks to keep the previous defaults; when those are still valid,
            // the default step is skipped. -113, which is ~112, then clears textColor's slot
            // because its value is not recomputed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((changedDefaultMask & 2) != 0) {
                    mask &= -113;
                }
            } else {
                if ((changedDefaultMask & 2) != 0) {
                    composerImpl.startReplaceableGroup(-1196554842);
                    kotlin.jvm.functions.Function3 compositionLocal = q_2.a;
                    com.quatavia.mobile.design.theme.AppColors colors = (com.quatavia.mobile.design.theme.AppColors)
                        composerImpl.consume(com.quatavia.mobile.design.theme.LocalColorsKt.LocalColors);
                    composerImpl.endReplaceableGroup();
                    // The theme color replaces the parameter itself, so the recompose lambda at
                    // the end captures this resolved color.
                    textColor = colors.chipText();
                    mask &= -113;
                }
            }
            
            composerImpl.endDefaults();
            
            // Main content container
            kotlin.jvm.functions.Function3 compositionLocalTypography = q_2.a;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.l_2.c;
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.a.j;
            
            // Chip padding
            modifier = androidx.compose.foundation.layout.a.q(
                modifier,
                12,
                8
            );
            
            // Row of icon and title
            androidx.compose.ui.Modifier rowModifier = e1_2.f(modifier, 24.0f);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.k_2.g(4);
            // The row's groups and node are opened here and the row is finished by endLayout at
            // the bottom; the icon and title calls sit between materializeContent and endLayout,
            // which is where any new child of the row belongs.
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = y0_2.a(arrangement, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = b0_2.j(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.ComposableLambda rowContent = r_2.p(rowModifier);
            // If the applier check fails and b0_2.q() returns, throw null raises a
            // NullPointerException, so composition never continues past this point without a
            // matching applier.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                b0_2.q();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node comes from nodeFactory only while the composer is inserting; later
            // recompositions reuse the existing node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            z_2.o(composerImpl, measurePolicy, androidx.compose.ui.node.h_2.g);
            z_2.o(composerImpl, localMap, androidx.compose.ui.node.h_2.f);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
            // The composite key hash is written only for a new node or when the remembered value
            // differs, so an unchanged row does no extra write.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                logging.LogFormatter.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            logging.LogFormatter.materializeContent(0, rowContent, new b2_2(composerImpl), composerImpl,
                    2058660585);
            
            // Add icon if available
            String iconUri = item.getIcon();
            // This group opens and closes whether or not there is an icon, so the group structure
            // that follows is the same for chips with and without icons.
            composerImpl.startReplaceableGroup(1666315935);
            if (iconUri != null) {
                // Configure ImageRequest
                coil.request.ImageRequest.Builder imageRequest = new coil.request.ImageRequest.Builder(
                    (Context) composerImpl.consume(androidx.compose.ui.platform.j0_2.b)
                );
                imageRequest.data(iconUri);
                imageRequest.crossfade(true);
                
                coil.request.ImageRequest request = imageRequest.build();
                
                // Use placeholder only in inspection mode
                androidx.compose.ui.graphics.painter.Painter placeholder = null;
                composerImpl.startReplaceableGroup(-1981721665);
                boolean isInspectionMode = ((Boolean) composerImpl.consume(i1_2.a)).booleanValue();
                if (isInspectionMode) {
                    placeholder = com.bumptech.glide.c_2.v(R.drawable.placeholder, composerImpl);
                }
                composerImpl.endReplaceableGroup();
                
                CoilCalls.asyncImage(
                    request,
                    com.bumptech.glide.e_2.i0(R.string.description, composerImpl),
                    e1_2.f(
                        e1_2.r(androidx.compose.ui.l_2.c, 24.0f),
                        24.0f
                    ),
                    placeholder,
                    androidx.compose.ui.layout.g_2.b,
                    composerImpl,
                    4488
                );
            }
            
            composerImpl.endReplaceableGroup();
            
            // Title text
            composerImpl.startReplaceableGroup(-101133849);
            com.quatavia.mobile.design.theme.NMGTypographyScheme typographyScheme =
                (com.quatavia.mobile.design.theme.NMGTypographyScheme) composerImpl.consume(
                    com.quatavia.mobile.design.theme.LocalNMGTypography.compositionLocal
                );
            composerImpl.endReplaceableGroup();
            
            // The cast to NMGTypography is needed to reach eleRegular14 and throws if the provided
            // scheme is some other NMGTypographyScheme.
            androidx.compose.ui.text.TextStyle textStyle =
                ((com.quatavia.mobile.design.theme.NMGTypography) typographyScheme).eleRegular14;
            
            // (mask << 3) & 896 moves textColor's slot from bits 16 to 64 up to bits 128 to 512,
            // the slot of this call's third argument, which is textColor. For example, a same flag
            // of 16 becomes 128.
            w4_2.b(
                item.getTitle(),
                null,
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composerImpl,
                (mask << 3) & 896,
                0,
                65530
            );
            
            // Layout end
            logging.LogFormatter.endLayout(composerImpl, false, true, false, false);
        }
        
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Because changedDefaultMask is passed on unchanged, recomposing a chip with a
            // defaulted color normally reads the theme color again rather than keeping the
            // captured one.
            scope.updateScope(new ChipContentRecomposeLambda(item, textColor, changed, changedDefaultMask));
        }
    }

    /**
     * Draws the top bar with the player icon and the video page title in one row, taking its
     * padding, spacing, style and color from the theme accessors.
     */
    public static final void TVAppBar(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1108012970);
        // The bar has no parameters, so it skips whenever the caller passes 0 and the composer
        // allows skipping; any nonzero changed, such as a force bit, reruns the body.
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            kotlin.jvm.functions.Function3 compositionLocal = q_2.a;
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.g_2.c(
                e1_2.e(androidx.compose.ui.l_2.c),
                s.f,
                a0_2.a_2
            );
            float startPadding = com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getSkin(composerImpl).padding;
            float endPadding = com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getSkin(composerImpl).padding;
            modifier = androidx.compose.foundation.layout.a.t(
                modifier,
                startPadding,
                com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getSkin(composerImpl).padding,
                endPadding,
                0.0F,
                8
            );
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.a.j;
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.k_2.a;
            // The row arrangement is built from the skin's spacing value, while ChipButtonGroup
            // builds its arrangement from padding.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.k_2.g(
                com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getSkin(composerImpl).spacing
            );

            // Row of player icon and page title
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = y0_2.a(arrangement, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = b0_2.j(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.ComposableLambda rowContent = r_2.p(modifier);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                b0_2.q();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            z_2.o(composerImpl, measurePolicy, androidx.compose.ui.node.h_2.g);
            z_2.o(composerImpl, localMap, androidx.compose.ui.node.h_2.f);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                logging.LogFormatter.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            logging.LogFormatter.materializeContent(0, rowContent, new b2_2(composerImpl), composerImpl,
                    2058660585);

            androidx.compose.foundation.g_2.b(
                com.bumptech.glide.c_2.v(R.drawable.ic_tv_player, composerImpl),
                "image description",
                null,
                null,
                null,
                0.0F,
                null,
                composerImpl,
                56,
                124
            );

            // Title text
            String title = com.bumptech.glide.e_2.i0(R.string.video_page_title, composerImpl);
            androidx.compose.ui.text.TextStyle textStyle = ((com.quatavia.mobile.design.theme.NMGTypography)
                com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getTypography(composerImpl)).eleMedium18;
            long titleColor = com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getColors(composerImpl).appBarTitle();
            // Flags of 0 mark every argument as uncertain, so this call compares the title, color
            // and style itself.
            w4_2.b(
                title,
                null,
                titleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composerImpl,
                0,
                0,
                65530
            );

            // Layout end
            logging.LogFormatter.endLayout(composerImpl, false, true, false, false);
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TVAppBarRecomposeLambda(changed));
        }
    }

    /**
     * Every argument is null-checked first. changed is only handed to the recompose lambda, so the
     * body runs on every recomposition.
     */
    public static final void TVMainItemsList(List items,
                                            kotlin.jvm.functions.Function0 onLoadMore,
                                            kotlin.jvm.functions.Function1 onClickCardItem,
                                            kotlin.jvm.functions.Function1 onClickTagItem,
                                            kotlin.jvm.functions.Function1 onClickReelItem,
                                            androidx.compose.runtime.Composer composer,
                                            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickCardItem, "onClickCardItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickTagItem, "onClickTagItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickReelItem, "onClickReelItem");

        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-924883473);
        kotlin.jvm.functions.Function3 compositionLocal = q_2.a;

        // TVMainItemsListScope takes items, onClickReelItem, onClickTagItem, onLoadMore,
        // onClickCardItem, which is not this method's order. The three Function1 callbacks could
        // be swapped by position, still compile, and attach to the wrong action.
        androidx.compose.foundation.lazy.b_2.a(
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            new TVMainItemsListScope(items, onClickReelItem, onClickTagItem, onLoadMore,
                    onClickCardItem),
            composerImpl,
            0,
            255
        );

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TVMainItemsListContent(items, onLoadMore, onClickCardItem, onClickTagItem,
                    onClickReelItem, changed));
        }
    }

    /**
     * The screen's entry composable reads state from the view model and wires each action back to
     * it; only viewModel is compared for skipping.
     */
    public static final void TVMainView(TVMainViewModelBase viewModel,
                                       androidx.compose.runtime.Composer composer,
                                       int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-227942367);
        // viewModel's slot is mask 14. If the caller left it empty, the composer compares the
        // model and records 4 for a different one or 2 for the same.
        int mask = (changed & 14) == 0 ? (composerImpl.changed(viewModel) ? 4 : 2) | changed : changed;
        // 11 keeps the force bit and the 2 and 8 bits, so the body is skipped only for a result of
        // 2, meaning the same model with no force. For example, 2 & 11 = 2 skips, while 4 & 11 = 0
        // redraws.
        if ((mask & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            kotlin.jvm.functions.Function3 compositionLocal = q_2.a;
            // The cast fails with ClassCastException for any other TVMainViewModelBase
            // implementation.
            TVMainViewModel model = (TVMainViewModel) viewModel;

            // Collect chip tabs and the combined list items
            State chipGroupState = androidx.lifecycle.compose.a.c(model.getTabsFlow(), composerImpl);
            // Items come from the view model, which ends them with the load status while more pages exist.
            State itemsState = androidx.lifecycle.compose.a.a(
                model.getItems(),
                EmptyList.INSTANCE,
                composerImpl,
                56
            );
            // The List casts throw if a flow emits anything else; a null tab list passes here but
            // is stopped by ChipButtonGroup's null check.
            List chipGroupItems = (List) chipGroupState.getValue();
            List items = (List) itemsState.getValue();

            // Each callback object holds the model and is created anew on every recomposition that
            // reaches this branch.
            TVMainViewOnClickTab onTapChip = new TVMainViewOnClickTab(model);
            TVMainViewLoadMore onLoadMore = new TVMainViewLoadMore(model);
            TVMainViewOnClickCardItem onClickCardItem = new TVMainViewOnClickCardItem(model);
            TVMainViewOnClickReelItem onClickReelItem = new TVMainViewOnClickReelItem(model);
            // 72 is 8 | 64, which sets the high bit in the slots of the first two arguments, the
            // two lists; the five callback slots stay at 0.
            TVMainViewContent(chipGroupItems, items, onLoadMore, onTapChip, onClickCardItem,
                    new TVMainViewOnClickTagItem(model), onClickReelItem, composerImpl, 72);
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TVMainViewContentLambda(viewModel, changed));
        }
    }

    /**
     * Places the app bar, chip group, card separator and item list as children of one layout node,
     * giving each child only the arguments it uses. changed is never tested here; it is only
     * remapped for the children and captured for recomposition.
     */
    public static final void TVMainViewContent(List chipGroupItems,
                                              List items,
                                              kotlin.jvm.functions.Function0 onLoadMore,
                                              kotlin.jvm.functions.Function2 onTapChip,
                                              kotlin.jvm.functions.Function1 onClickCardItem,
                                              kotlin.jvm.functions.Function1 onClickTagItem,
                                              kotlin.jvm.functions.Function1 onClickReelItem,
                                              androidx.compose.runtime.Composer composer,
                                              int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chipGroupItems, "chipGroupItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTapChip, "onTapChip");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickCardItem, "onClickCardItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickTagItem, "onClickTagItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickReelItem, "onClickReelItem");

        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1155140173);
        kotlin.jvm.functions.Function3 compositionLocal = q_2.a;

        // Column of app bar, chips and items
        composerImpl.startReplaceableGroup(-483455358);
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.l_2.c;
        MeasurePolicy measurePolicy = u_2.a(androidx.compose.foundation.layout.k_2.c, androidx.compose.ui.a.l, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = b0_2.j(composerImpl);
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.h_2.b;
        androidx.compose.runtime.internal.ComposableLambda columnContent = r_2.p(modifier);
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            b0_2.q();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        z_2.o(composerImpl, measurePolicy, androidx.compose.ui.node.h_2.g);
        z_2.o(composerImpl, localMap, androidx.compose.ui.node.h_2.f);
        kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            logging.LogFormatter.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                    setCompositeKeyHash);
        }
        logging.LogFormatter.materializeContent(0, columnContent, new b2_2(composerImpl), composerImpl,
                2058660585);

        // Passing 0 lets the app bar skip whenever the composer is skipping, since it has no
        // inputs to compare.
        TVAppBar(composerImpl, 0);
        // changed >> 6 lines up the callback slots with the children's slots. onTapChip's slot
        // (0x1c00) lands in ChipButtonGroup's second slot (0x70), so a same flag of 0x400 becomes
        // 16, and | 8 sets the high bit of the chip list's slot.
        int shifted = changed >> 6;
        ChipButtonGroup(chipGroupItems, onTapChip, composerImpl, shifted & 0x70 | 8);
        com.quatavia.mobile.design.widgets.card.CardSeparatorKt.CardSeparator(composerImpl, 0);
        // The list gets the same remapping. changed >> 3 & 0x70 moves onLoadMore from 0x380 to the
        // second slot. shifted moves onClickCardItem, onClickTagItem and onClickReelItem from
        // 0xe000, 0x70000 and 0x380000 to 0x380, 0x1c00 and 0xe000, matching this call's argument
        // order, and | 8 marks items.
        TVMainItemsList(items, onLoadMore, onClickCardItem, onClickTagItem, onClickReelItem, composerImpl,
                changed >> 3 & 0x70 | 8 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);

        // Layout end
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TVMainViewContentContent(chipGroupItems, items, onLoadMore, onTapChip,
                    onClickCardItem, onClickTagItem, onClickReelItem, changed));
        }
    }

    /**
     * Returns eleven title-only menu items with ids 1 to 11, built with the title-first
     * constructor, so every icon is null and ChipContent draws their titles without images.
     */
    public static List sampleChipGroupItems() {
        return kotlin.collections.CollectionsKt.listOf(new TVMenuItem[]{
            new TVMenuItem("Home", 1),
            new TVMenuItem("About", 2),
            new TVMenuItem("Settings", 3),
            new TVMenuItem("Profile", 4),
            new TVMenuItem("Help", 5),
            new TVMenuItem("Contact", 6),
            new TVMenuItem("Privacy", 7),
            new TVMenuItem("Terms", 8),
            new TVMenuItem("FAQ", 9),
            new TVMenuItem("Support", 10),
            new TVMenuItem("Logout", 11)
        });
    }
}
