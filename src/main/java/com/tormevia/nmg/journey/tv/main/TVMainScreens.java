package com.tormevia.nmg.journey.tv.main;

import android.content.Context;

import androidx.compose.foundation.layout.e1_2;
import androidx.compose.foundation.layout.s0_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.material.w4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.s;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.layout.r_2;
import androidx.compose.ui.platform.i1_2;

import chips.ChipData;

import hk.orientalsunday.mobileapp.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.w_2;

import kotlinx.coroutines.b0_2;
import kotlinx.coroutines.flow.w1_2;

/**
 * Composable pieces of the TV main page. Each method takes the composer and a changed bitmask
 * last. Each ends by storing, in scope.d, a closure built from its own arguments.
 */
public abstract class TVMainScreens {
    public static final void ChipButtonGroup(final List chipGroupItems, 
                                             final og.n_2 onTapChip, 
                                             androidx.compose.runtime.k_2 composer, 
                                             final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chipGroupItems, "chipGroupItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTapChip, "onTapChip");
        
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.c0(632151028);
        
        // Main layout container
        og.o_2 compositionLocal = q_2.a;
        androidx.compose.ui.o_2 modifier = androidx.compose.foundation.g_2.c(
            e1_2.e(androidx.compose.ui.l_2.c),
            s.f,
            a0_2.a_2
        );
        
        // Add padding using CustomSystem spacing
        w2_2 localCustomSystem = com.quatavia.mobile.design.theme.CustomSystemKt.LocalCustomSystem;
        // LocalCustomSystem is read three times, each inside its own b0(2012398921)/t(false) pair.
        // Keep every pair balanced when moving or merging these reads.
        composerImpl.b0(2012398921);
        com.quatavia.mobile.design.theme.CustomSystem paddingSystem =
            (com.quatavia.mobile.design.theme.CustomSystem) composerImpl.l(localCustomSystem);
        composerImpl.t(false);
        // The theme's spacing feeds this modifier, while the chip gap and the content padding
        // below both come from padding.
        modifier = androidx.compose.foundation.layout.a.r(
            modifier, 
            0.0f, 
            paddingSystem.spacing, 
            1
        );

        androidx.compose.foundation.layout.e_2 horizontalArrangement = androidx.compose.foundation.layout.k_2.a;
        composerImpl.b0(2012398921);
        com.quatavia.mobile.design.theme.CustomSystem arrangementSystem =
            (com.quatavia.mobile.design.theme.CustomSystem) composerImpl.l(localCustomSystem);
        composerImpl.t(false);
        androidx.compose.foundation.layout.i_2 horizontalArrangementImpl = 
            androidx.compose.foundation.layout.k_2.g(arrangementSystem.padding);
            
        composerImpl.b0(2012398921);
        com.quatavia.mobile.design.theme.CustomSystem contentSystem =
            (com.quatavia.mobile.design.theme.CustomSystem) composerImpl.l(localCustomSystem);
        composerImpl.t(false);
        float outerPadding = contentSystem.padding;
        // All four sides get the same value, e.g. a padding of 16 gives 16 on every edge.
        s0_2 contentPadding = new s0_2(
            outerPadding,
            outerPadding,
            outerPadding,
            outerPadding
        );

        androidx.compose.foundation.lazy.b_2.c(
            modifier,
            null,
            contentPadding,
            false,
            horizontalArrangementImpl,
            null,
            null,
            false,
            new ChipButtonGroupKt$ChipButtonGroup$1(chipGroupItems, onTapChip),
            composerImpl,
            0,
            234
        );

        // scope may be null; when present it receives a ChipButtonGroup$2 built from the original
        // arguments and changed.
        t1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ChipButtonGroupKt$ChipButtonGroup$2(chipGroupItems, onTapChip, changed);
        }
    }

    /**
     * Draws one chip: an optional 24 by 24 icon followed by the title, in a row with a gap of 4
     * inside 12/8 padding. When bit 2 of changedDefaultMask is set, textColor comes from the
     * theme.
     */
    public static final void ChipContent(final ChipData item, 
                                        long textColor, 
                                        androidx.compose.runtime.k_2 composer, 
                                        int changed, 
                                        int changedDefaultMask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.c0(-1033408275);
        
        // Handle default parameter masks
        int mask = changed;
        // item's slot is mask 14 (bits 1-3). Default bit 1 forces 6; otherwise, if the caller left
        // the slot at 0, it becomes 4 or 2 from f(item).
        if ((changedDefaultMask & 1) != 0) {
            mask |= 6;
        } else if ((changed & 14) == 0) {
            mask |= composerImpl.f(item) ? 4 : 2;
        }
        
        // textColor's slot is mask 112 (bits 4-6), set to 32 or 16, and always 16 while the color
        // is defaulted.
        if ((changed & 112) == 0) {
            mask |= ((changedDefaultMask & 2) == 0 && composerImpl.e(textColor)) ? 32 : 16;
        }
        
        // 91 keeps bits 0, 1, 3, 4 and 6. Worked: 2|16 = 18 takes the V() path; 4|16 = 20 masks to
        // 16 and goes to the else branch; 6 counts like 2 because bit 2 is dropped.
        if ((mask & 91) == 18 && composerImpl.B()) {
            composerImpl.V();
        } else {
            composerImpl.X();
            
            // In this branch textColor keeps the value passed in, even when its default bit is
            // set; only its slot is cleared (-113 is ~112).
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.V();
                if ((changedDefaultMask & 2) != 0) {
                    mask &= -113;
                }
            } else {
                // The default color is read from LocalColors. Clearing slot 112 means (mask << 3)
                // & 896 below passes 0 for it.
                if ((changedDefaultMask & 2) != 0) {
                    composerImpl.b0(-1196554842);
                    og.o_2 compositionLocal = q_2.a;
                    com.quatavia.mobile.design.theme.AppColors colors = (com.quatavia.mobile.design.theme.AppColors)
                        composerImpl.l(com.quatavia.mobile.design.theme.LocalColorsKt.LocalColors);
                    composerImpl.t(false);
                    textColor = colors.chipText();
                    mask &= -113;
                }
            }
            
            composerImpl.u();
            
            // Main content container
            og.o_2 compositionLocalTypography = q_2.a;
            androidx.compose.ui.o_2 modifier = androidx.compose.ui.l_2.c;
            androidx.compose.ui.f_2 alignment = androidx.compose.ui.a.j;
            
            // Chip padding
            modifier = androidx.compose.foundation.layout.a.q(
                modifier,
                12,
                8
            );
            
            // Row of icon and title
            androidx.compose.ui.o_2 rowModifier = e1_2.f(modifier, 24.0f);
            androidx.compose.foundation.layout.i_2 arrangement = androidx.compose.foundation.layout.k_2.g(4);
            composerImpl.b0(693286680);
            j0_2 measurePolicy = y0_2.a(arrangement, alignment, composerImpl);
            composerImpl.b0(-1323940314);
            int compositeKeyHash = b0_2.j(composerImpl);
            l1_2 localMap = composerImpl.o();
            og.a nodeFactory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a rowContent = r_2.p(rowModifier);
            // If q() returns, throw null still raises NullPointerException, so nothing below runs
            // unless composerImpl.a is a d_2.
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                b0_2.q();
                throw null;
            }
            composerImpl.e0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            z_2.o(composerImpl, measurePolicy, androidx.compose.ui.node.h_2.g);
            z_2.o(composerImpl, localMap, androidx.compose.ui.node.h_2.f);
            og.n_2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
            if (composerImpl.M || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.F(), compositeKeyHash)) {
                composeutil.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            composeutil.ComposeOutlines.materializeContent(0, rowContent, new b2_2(composerImpl), composerImpl,
                    2058660585);
            
            // Add icon if available
            String iconUri = item.getIcon();
            composerImpl.b0(1666315935);
            // Items with a null icon show only the title, which is always the case for TVMenuItem.
            if (iconUri != null) {
                // Configure ImageRequest
                coil.request.g_2 imageRequest = new coil.request.g_2(
                    (Context) composerImpl.l(androidx.compose.ui.platform.j0_2.b)
                );
                imageRequest.c = iconUri;
                imageRequest.b();
                
                coil.request.i_2 request = imageRequest.a();
                
                // Use placeholder only in inspection mode
                androidx.compose.ui.graphics.painter.b_2 placeholder = null;
                // The placeholder painter is loaded only when the i1_2.a local is true; otherwise
                // w_2.a receives null.
                composerImpl.b0(-1981721665);
                boolean isInspectionMode = ((Boolean) composerImpl.l(i1_2.a)).booleanValue();
                if (isInspectionMode) {
                    placeholder = com.bumptech.glide.c_2.v(R.drawable.placeholder, composerImpl);
                }
                composerImpl.t(false);
                
                w_2.a(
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
            
            // Closes the b0(1666315935) group whether or not the icon branch ran, so the group
            // count is the same for null and non-null icons.
            composerImpl.t(false);
            
            // Title text
            composerImpl.b0(-101133849);
            com.quatavia.mobile.design.theme.TypographyScheme typographyScheme =
                (com.quatavia.mobile.design.theme.TypographyScheme) composerImpl.l(
                    com.quatavia.mobile.design.theme.TypographyKt.LocalTypography
                );
            composerImpl.t(false);
            
            // The cast throws ClassCastException if LocalTypography holds any TypographyScheme
            // other than AppTypography.
            androidx.compose.ui.text.b0_2 textStyle =
                ((com.quatavia.mobile.design.theme.AppTypography) typographyScheme).h6;
            
            // Forwards textColor's slot: (mask << 3) & 896 moves bits 4-6 to bits 7-9, e.g. 32
            // becomes 256 and 16 becomes 128.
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
            composeutil.ComposeOutlines.endLayout(composerImpl, false, true, false, false);
        }
        
        // The textColor captured here may already be the chipText() default, while
        // changedDefaultMask is passed on unchanged.
        t1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ChipButtonGroupKt$ChipContent$2(item, textColor, changed, changedDefaultMask);
        }
    }

    /**
     * Top bar with the player icon and the video page title. It takes no data, so only changed ==
     * 0 can take the V() path.
     */
    public static final void TVAppBar(androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.c0(1108012970);
        if (changed == 0 && composerImpl.B()) {
            composerImpl.V();
        } else {
            og.o_2 compositionLocal = q_2.a;
            androidx.compose.ui.o_2 modifier = androidx.compose.foundation.g_2.c(
                e1_2.e(androidx.compose.ui.l_2.c),
                s.f,
                a0_2.a_2
            );
            // customSystem is read once per use. The second, third and fourth arguments all take
            // padding, and the fifth gets 0.
            float startPadding = com.quatavia.mobile.design.theme.AppTheme.customSystem(composerImpl).padding;
            float endPadding = com.quatavia.mobile.design.theme.AppTheme.customSystem(composerImpl).padding;
            modifier = androidx.compose.foundation.layout.a.t(
                modifier,
                startPadding,
                com.quatavia.mobile.design.theme.AppTheme.customSystem(composerImpl).padding,
                endPadding,
                0.0F,
                8
            );
            androidx.compose.ui.f_2 alignment = androidx.compose.ui.a.j;
            androidx.compose.foundation.layout.e_2 horizontalArrangement = androidx.compose.foundation.layout.k_2.a;
            // The gap between icon and title comes from spacing, not padding.
            androidx.compose.foundation.layout.i_2 arrangement = androidx.compose.foundation.layout.k_2.g(
                com.quatavia.mobile.design.theme.AppTheme.customSystem(composerImpl).spacing
            );

            // Row of player icon and page title
            composerImpl.b0(693286680);
            j0_2 measurePolicy = y0_2.a(arrangement, alignment, composerImpl);
            composerImpl.b0(-1323940314);
            int compositeKeyHash = b0_2.j(composerImpl);
            l1_2 localMap = composerImpl.o();
            og.a nodeFactory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a rowContent = r_2.p(modifier);
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                b0_2.q();
                throw null;
            }
            composerImpl.e0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            z_2.o(composerImpl, measurePolicy, androidx.compose.ui.node.h_2.g);
            z_2.o(composerImpl, localMap, androidx.compose.ui.node.h_2.f);
            og.n_2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
            if (composerImpl.M || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.F(), compositeKeyHash)) {
                composeutil.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            composeutil.ComposeOutlines.materializeContent(0, rowContent, new b2_2(composerImpl), composerImpl,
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
            // Same cast as in ChipContent: the typography must be an AppTypography.
            androidx.compose.ui.text.b0_2 textStyle = ((com.quatavia.mobile.design.theme.AppTypography)
                com.quatavia.mobile.design.theme.AppTheme.typography(composerImpl)).title;
            long titleColor = com.quatavia.mobile.design.theme.AppTheme.colors(composerImpl).appBarTitle();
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
            composeutil.ComposeOutlines.endLayout(composerImpl, false, true, false, false);
        }

        t1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TVAppBarKt$TVAppBar$2(changed);
        }
    }

    /**
     * The four callbacks and items are captured by TVMainItemsList$1. There is no skip branch, so
     * the body runs whatever changed holds.
     */
    public static final void TVMainItemsList(List items,
                                            og.a onLoadMore,
                                            og.k_2 onClickCardItem,
                                            og.k_2 onClickTagItem,
                                            og.k_2 onClickReelItem,
                                            androidx.compose.runtime.k_2 composer,
                                            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickCardItem, "onClickCardItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickTagItem, "onClickTagItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickReelItem, "onClickReelItem");

        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.c0(-924883473);
        og.o_2 compositionLocal = q_2.a;

        androidx.compose.foundation.lazy.b_2.a(
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            new TVMainItemsListKt$TVMainItemsList$1(items, onClickReelItem, onClickTagItem, onLoadMore,
                    onClickCardItem),
            composerImpl,
            0,
            255
        );

        t1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TVMainItemsListKt$TVMainItemsList$2(items, onLoadMore, onClickCardItem, onClickTagItem,
                    onClickReelItem, changed);
        }
    }

    /**
     * Requires a TVMainViewModel. Any other TVMainViewModelBase fails the cast below with
     * ClassCastException.
     */
    public static final void TVMainView(TVMainViewModelBase viewModel,
                                       androidx.compose.runtime.k_2 composer,
                                       int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.c0(-227942367);
        // viewModel's slot is mask 14, filled with 4 or 2 from f(viewModel) when the caller left
        // it 0. 11 keeps bits 0, 1 and 3, so 2 or 6 can take the V() path and 4 cannot.
        int mask = (changed & 14) == 0 ? (composerImpl.f(viewModel) ? 4 : 2) | changed : changed;
        if ((mask & 11) == 2 && composerImpl.B()) {
            composerImpl.V();
        } else {
            og.o_2 compositionLocal = q_2.a;
            TVMainViewModel model = (TVMainViewModel) viewModel;

            // Collect chip tabs and the combined list items
            v2_2 chipGroupState = androidx.lifecycle.compose.a.c(model.tabsFlow, composerImpl);
            TVMainViewModel$items$1 combineItems = new TVMainViewModel$items$1(null);
            // Items come from itemsFlow joined with visibleListState through combineItems.
            v2_2 itemsState = androidx.lifecycle.compose.a.a(
                new w1_2(model.itemsFlow, model.visibleListState, combineItems),
                EmptyList.INSTANCE,
                composerImpl,
                56
            );
            // Both values are cast to List, so the flows must emit lists.
            List chipGroupItems = (List) chipGroupState.getValue();
            List items = (List) itemsState.getValue();

            TVMainViewKt$TVMainView$1 onTapChip = new TVMainViewKt$TVMainView$1(model);
            TVMainViewKt$TVMainView$2 onLoadMore = new TVMainViewKt$TVMainView$2(model);
            TVMainViewKt$TVMainView$3 onClickCardItem = new TVMainViewKt$TVMainView$3(model);
            TVMainViewKt$TVMainView$4 onClickReelItem = new TVMainViewKt$TVMainView$4(model);
            // 72 sets bits 3 and 6 in the mask that TVMainViewContent receives. TVMainView$5
            // becomes onClickTagItem.
            TVMainViewContent(chipGroupItems, items, onLoadMore, onTapChip, onClickCardItem,
                    new TVMainViewKt$TVMainView$5(model), onClickReelItem, composerImpl, 72);
        }

        t1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TVMainViewKt$TVMainView$6(viewModel, changed);
        }
    }

    /**
     * Children run in order: app bar, chip group, separator, item list. Slots in changed follow
     * parameter order, three bits each from bit 1, so index i sits at bits 3i+1 to 3i+3.
     */
    public static final void TVMainViewContent(List chipGroupItems,
                                              List items,
                                              og.a onLoadMore,
                                              og.n_2 onTapChip,
                                              og.k_2 onClickCardItem,
                                              og.k_2 onClickTagItem,
                                              og.k_2 onClickReelItem,
                                              androidx.compose.runtime.k_2 composer,
                                              int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chipGroupItems, "chipGroupItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTapChip, "onTapChip");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickCardItem, "onClickCardItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickTagItem, "onClickTagItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickReelItem, "onClickReelItem");

        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.c0(1155140173);
        og.o_2 compositionLocal = q_2.a;

        // Column of app bar, chips and items
        composerImpl.b0(-483455358);
        androidx.compose.ui.l_2 modifier = androidx.compose.ui.l_2.c;
        j0_2 measurePolicy = u_2.a(androidx.compose.foundation.layout.k_2.c, androidx.compose.ui.a.l, composerImpl);
        composerImpl.b0(-1323940314);
        int compositeKeyHash = b0_2.j(composerImpl);
        l1_2 localMap = composerImpl.o();
        og.a nodeFactory = androidx.compose.ui.node.h_2.b;
        androidx.compose.runtime.internal.a columnContent = r_2.p(modifier);
        if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
            b0_2.q();
            throw null;
        }
        composerImpl.e0();
        if (composerImpl.M) {
            composerImpl.n(nodeFactory);
        } else {
            composerImpl.o0();
        }
        z_2.o(composerImpl, measurePolicy, androidx.compose.ui.node.h_2.g);
        z_2.o(composerImpl, localMap, androidx.compose.ui.node.h_2.f);
        og.n_2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
        if (composerImpl.M || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.F(), compositeKeyHash)) {
            composeutil.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                    setCompositeKeyHash);
        }
        composeutil.ComposeOutlines.materializeContent(0, columnContent, new b2_2(composerImpl), composerImpl,
                2058660585);

        TVAppBar(composerImpl, 0);
        int shifted = changed >> 6;
        // The shift moves onTapChip's slot (index 3, bits 10-12) to ChipButtonGroup's index 1
        // (bits 4-6, 0x70). 8 is ORed into the first slot.
        ChipButtonGroup(chipGroupItems, onTapChip, composerImpl, shifted & 0x70 | 8);
        com.quatavia.mobile.design.widgets.card.CardSeparatorKt.CardSeparator(composerImpl, 0);
        // Same remapping: onLoadMore's bits 7-9 via >> 3, and indices 4-6 via >> 6 into 0x380,
        // 0x1c00 and 0xe000. Reordering parameters on either side means redoing these shifts.
        TVMainItemsList(items, onLoadMore, onClickCardItem, onClickTagItem, onClickReelItem, composerImpl,
                changed >> 3 & 0x70 | 8 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);

        // Layout end
        composerImpl.t(false);
        // Together with the t(false) above, this is the same false, true, false, false sequence
        // that endLayout receives in the row layouts; keep it matching.
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);

        t1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TVMainViewContentKt$TVMainViewContent$2(chipGroupItems, items, onLoadMore, onTapChip,
                    onClickCardItem, onClickTagItem, onClickReelItem, changed);
        }
    }

    /**
     * Eleven sample chips with ids 1 to 11 in array order, none with an icon.
     */
    public static List sampleChipGroupItems() {
        return com.tormevia.nmg.utils.CollectionUtils.listOf(new TVMenuItem[]{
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
