/*
 * Builds the Compose screen for a TV detail page and holds a set of standalone static helpers
 * beside it. TVDetailView reads flows from the view model (cast to TVDetailViewModel), turns them
 * into State values and derives a PagerState from the tab list. It hands all of these to the
 * top-bar and body lambdas from TVDetailViewContentKt. TVDetailSwitchTabRow and
 * TVDetailHorizontalPager both take a PagerState: the first moves between pages through remembered
 * coroutine actions, the second shows per-tab play lists. TVDetailHeaderView,
 * TVDetailAdvertisingView and TVDetailVideoView each draw one item, and the video view picks a
 * player from the item's platform string. Every composable opens a restart group first and closes
 * it last, registering a restart object built from its own arguments; the remaining methods are
 * independent checks and helpers for coroutines, random ranges, MediaFormat, okio buffers,
 * durations, arrays and system properties.
 */
package com.tormevia.nmg.journey.tv.detail;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaFormat;
import android.util.Log;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.e1_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.material.j3_2;
import androidx.compose.material.w4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.LifecycleOwner;

import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig;

import hk.orientalsunday.mobileapp.R;

import io.reactivex.exceptions.ProtocolViolationException;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.b0_2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.DisposableHandle;

import model.TVDetailHeader;
import model.TVDetailHeaderData;

import tv.melsadex.android.exoplayer2.ParserException;

/**
 * Declared abstract and holding only static members, so it serves as a namespace for the screen's
 * composables and helpers rather than as an object with state of its own.
 */
public abstract class TVDetailKt {
    /**
     * swipeable tab layout
     */
    public static final void TVDetailHorizontalPager(androidx.compose.foundation.pager.PagerState pagerState,
                                                     List tabs,
                                                     TVDetailMarkerTwo viewModel,
                                                     androidx.compose.runtime.Composer composer,
                                                     int $changed) {
        // Every non-null parameter is checked before the restart group opens, so a null argument
        // fails with its parameter name before the composer is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabs, "tabs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end of the method. The
        // integer key marks this call site in the slot table, so it must stay unique and unchanged
        // for recomposition to match this group across passes.
        $composer.startRestartGroup(-867181007);
        kotlin.jvm.functions.Function3 composerHook = androidx.compose.runtime.q_2.a;

        // observeCurrentItem() is passed with the starting value Pair(-1, null), and the returned
        // State goes on to the pager content as currentItem$delegate; 72 is the change mask given
        // with these arguments.
        State currentItem$delegate = androidx.lifecycle.compose.a.a(((TVDetailViewModel) viewModel).observeCurrentItem(),
                new Pair<>(-1, null),
                $composer,
                72);

        // selectedItem and tabsState are read as plain fields. The cast to TVDetailViewModel
        // throws ClassCastException if some other TVDetailMarkerTwo implementation is passed in.
        Flow selectedPlayList = ((TVDetailViewModel) viewModel).selectedItem;
        Flow selectedTab = ((TVDetailViewModel) viewModel).tabsState;
        // The selected playlist and the tab state are combined through buildPlayListMap into one
        // flow of play lists.
        Flow playListFlow = ((TVDetailViewModel) viewModel).playListMap(selectedPlayList, selectedTab);
        // A new empty LinkedHashMap is created on each pass and passed with playListFlow to z_2.i.
        // The resulting State reaches tvDetailPagerContent as playMap$delegate.
        LinkedHashMap emptyMap = new LinkedHashMap<>();
        State playMap$delegate = z_2.i(playListFlow,
                emptyMap,
                null,
                $composer,
                72,
                2);

        // The page content lambda is built from tvDetailPagerContent and receives the tabs, the
        // play-map State, the isFullscreen state, the view model and the current-item State.
        // $changed & 0xe keeps only bits 1 to 3 (0xe is 14, binary 1110), which are the change
        // bits of pagerState, the first parameter both here and in the callee.
        androidx.compose.foundation.pager.i_2.a(pagerState,
                null,
                null,
                null,
                0,
                0.0f,
                androidx.compose.ui.a.i,
                null,
                false,
                false,
                null,
                null,
                com.bumptech.glide.d_2.h($composer, -299693234, TVDetailViewContentKt.tvDetailPagerContent(tabs, playMap$delegate, androidx.lifecycle.compose.a.c(((TVDetailViewModel) viewModel).isFullscreen, $composer), viewModel, currentItem$delegate)),
                $composer,
                0x180000 | $changed & 0xe,
                0x180,
                0xfbe);

        // endRestartGroup returns null when nothing read inside the group can trigger a
        // recomposition. In that case no restart object is registered.
        ScopeUpdateScope endScope = $composer.endRestartGroup();

        if (endScope != null) {
            // TVDetailHorizontalPagerRestart captures the same pagerState, tabs, viewModel and
            // $changed, so a recomposition can rerun only this function with its original
            // arguments.
            endScope.updateScope(new TVDetailHorizontalPagerRestart(pagerState, tabs, viewModel, $changed));
        }
    }

    /**
     * advertising layout
     */
    public static final void TVDetailAdvertisingView(TVDetailItem data, kotlin.jvm.functions.Function1 onClickLink,
                                                    androidx.compose.runtime.Composer composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickLink, "onClickLink");
        androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
        $composer.startRestartGroup(-1334866431);
        // $dirty gathers three change bits per parameter: bits 1 to 3 (mask 14) for data and bits
        // 4 to 6 (mask 112) for onClickLink. When the caller left a group at zero, the composer
        // compares the argument with its stored value. data then adds 4 if changed or 2 if the
        // same, and onClickLink adds 32 or 16.
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(data) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changedInstance(onClickLink) ? 32 : 16;
        }
        // 91 is binary 1011011 and 18 is 2 + 16, meaning both parameters are known unchanged; only
        // then, and when the composer allows skipping, is the body skipped. Example: data changed
        // and onClickLink the same gives 4 + 16 = 20, and 20 & 91 is 16, not 18, so the layout is
        // rebuilt.
        if (!(($dirty & 91) == 18 && $composer.getSkipping())) {
            kotlin.jvm.functions.Function3 composerHook = androidx.compose.runtime.q_2.a;
            $composer.startReplaceableGroup(-1196554842);

            // Theme colours and typography are read from composition locals, each inside its own
            // replaceable group. colors supplies the two text colours and typo the two text styles
            // used further down.
            com.quatavia.mobile.design.theme.AppColors colors = (com.quatavia.mobile.design.theme.AppColors) $composer.consume(com.quatavia.mobile.design.theme.LocalColorsKt.LocalColors);
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-101133849);
            com.quatavia.mobile.design.theme.NMGTypography typo = (com.quatavia.mobile.design.theme.NMGTypography) $composer.consume(com.quatavia.mobile.design.theme.LocalNMGTypography.compositionLocal);
            $composer.endReplaceableGroup();

            // data is cast to TVDetailAdvertisingViewData before title, description and later
            // landingUrl are read, so any other TVDetailItem subtype throws ClassCastException
            // here.
            String title = ((TVDetailAdvertisingViewData) data).title;
            String description = ((TVDetailAdvertisingViewData) data).description;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.l_2.c;

            androidx.compose.ui.Modifier fillWidth = e1_2.e(androidx.compose.foundation.layout.a.r(modifier, 16, 0.0f, 2));
            long baseBackground = a0_2.d(4278248191L);

            // baseBackground and a second colour value pass through g_2.c one after the other,
            // each with RoundedCornerShape(4). The second call wraps the first call's result, and
            // a.q(…, 12, 8) is then applied on top to give paddedModifier.
            androidx.compose.ui.Modifier backgrounds = androidx.compose.foundation.g_2.c(androidx.compose.foundation.g_2.c(fillWidth,
                    baseBackground,
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(4)),
                    a0_2.d(4076863487L),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(4));
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a.q(backgrounds, 12, 8);

            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = androidx.compose.foundation.layout.k_2.g(12);
            androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.a.j;
            // Each layout node here follows one emission order. A replaceable group opens, the
            // measure policy is built, a second group opens, the composite key hash and local map
            // are taken, and a reusable node starts. The groups opened this way must be closed in
            // the same nesting, or the slot table loses its alignment.
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = y0_2.a(rowArrangement, rowAlignment, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int rowHash = b0_2.j($composer);
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.i_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.ComposableLambda rowContent = androidx.compose.ui.layout.r_2.p(paddedModifier);
            // When the applier is not an androidx.compose.runtime.Applier, b0_2.q() is called and
            // the throw null after it raises a NullPointerException if it returns, so no node is
            // created.
            if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                b0_2.q();
                throw null;
            }
            $composer.startReusableNode();
            // On the first composition at this position getInserting() is true and a new node
            // comes from nodeFactory. On later passes useNode() reuses the node already in the
            // tree.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.h_2.g;
            z_2.o($composer, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.h_2.f;
            z_2.o($composer, rowLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.h_2.j;
            boolean inserting = $composer.getInserting();
            // The composite key hash is written only when inserting or when the remembered value
            // differs from rowHash. An unchanged node is therefore not rewritten on recomposition.
            if (inserting || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                logging.LogFormatter.updateCompositeKeyHash(rowHash, $composer, rowHash, setHash);
            }
            logging.LogFormatter.materializeContent(0, rowContent, new b2_2($composer), $composer, 2058660585);
            // weight(modifier, 1.0f, true) gives the text column the row width left after the
            // unweighted icon is measured, so the icon keeps its size however long the texts are.
            androidx.compose.ui.Modifier columnModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.u_2.a(androidx.compose.foundation.layout.k_2.c, androidx.compose.ui.a.l, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int columnHash = b0_2.j($composer);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.runtime.internal.ComposableLambda columnContent = androidx.compose.ui.layout.r_2.p(columnModifier);
            if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                b0_2.q();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            z_2.o($composer, columnPolicy, setMeasurePolicy);
            z_2.o($composer, columnLocals, setLocals);
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), columnHash)) {
                logging.LogFormatter.updateCompositeKeyHash(columnHash, $composer, columnHash, setHash);
            }
            logging.LogFormatter.materializeContent(0, columnContent, new b2_2($composer), $composer, 2058660585);

            com.quatavia.mobile.design.theme.NMGTypography typography = typo;
            androidx.compose.ui.text.TextStyle titleStyle = typography.eleMedium14;
            // Title and description use the same call shape. They differ in text, colour
            // (getTextColor versus getTextSecondary), style (eleMedium14 versus eleRegular12) and
            // the fourteenth argument, which is 1 for the title and 2 for the description.
            w4_2.b(title,
                    null,
                    colors.getTextColor(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    titleStyle,
                    $composer,
                    0,
                    3120,
                    55290);
            androidx.compose.ui.text.TextStyle descriptionStyle = typography.eleRegular12;
            w4_2.b(description,
                    null,
                    colors.getTextSecondary(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    descriptionStyle,
                    $composer,
                    0,
                    3120,
                    55290);
            // Called once both texts are placed and before the icon, matching the column node
            // opened above.
            logging.LogFormatter.endNodeGroups($composer, false, true, false, false);
            $composer.startReplaceableGroup(-1979389858);
            String landingUrl = ((TVDetailAdvertisingViewData) data).landingUrl;
            // The non-short-circuit | makes composer.changed(landingUrl) run on every pass,
            // keeping its slot read in place. The handler is rebuilt only when landingUrl changed,
            // when onClickLink's bits equal 32 (changed), or when the slot holds j_2.a; otherwise
            // the stored TVDetailAdvertisingClick is reused.
            boolean changed = $composer.changed(landingUrl) | ($dirty & 112) == 32;
            Object onClick = $composer.rememberedValue();
            if (changed || onClick == androidx.compose.runtime.j_2.a) {
                onClick = new TVDetailAdvertisingClick(landingUrl, onClickLink);
                $composer.updateRememberedValue(onClick);
            }
            kotlin.jvm.functions.Function0 onClickNext = (kotlin.jvm.functions.Function0) onClick;

            $composer.endReplaceableGroup();
            // onClickNext is attached through the icon's own modifier, not the row's, so only the
            // icon carries the handler built from landingUrl and onClickLink.
            androidx.compose.ui.Modifier o = androidx.compose.foundation.g_2.g(modifier, false, onClickNext, 7);
            // The icon painter comes from R.drawable.ic_round_next and gets an empty string as its
            // description.
            androidx.compose.foundation.g_2.b(com.bumptech.glide.c_2.v(R.drawable.ic_round_next, $composer),
                    "",
                    o,
                    null,
                    null,
                    0.0F,
                    null,
                    $composer,
                    0x38,
                    0x78);
            logging.LogFormatter.endNodeGroups($composer, false, true, false, false);
        } else {
            // With both parameters known unchanged, the whole body is skipped and the row emitted
            // on an earlier pass stays as it was.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = $composer.endRestartGroup();
        if (endScope != null) {
            // The restart object repeats the original data, onClickLink and $changed so this
            // function alone can be recomposed.
            endScope.updateScope(new TVDetailAdvertisingViewContent(data, onClickLink, $changed));
        }
    }

    /**
     * header with title, subtitles, description and the like / share buttons
     */
    public static final void TVDetailHeaderView(TVDetailHeader data, kotlin.jvm.functions.Function2 onClickReaction, kotlin.jvm.functions.Function0 onClickShare,
                                                androidx.compose.runtime.Composer composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickReaction, "onClickReaction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickShare, "onClickShare");
        androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
        $composer.startRestartGroup(-1106951020);
        // Change bits work as in TVDetailAdvertisingView, with a third group: bits 7 to 9 (mask
        // 896) for onClickShare, which adds 256 when changed and 128 when the same.
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed(data) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.changedInstance(onClickReaction) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.changedInstance(onClickShare) ? 256 : 128;
        }
        // 731 is binary 1011011011 and 146 is 2 + 16 + 128, so the body is skipped only when all
        // three parameters are known unchanged and skipping is allowed.
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            kotlin.jvm.functions.Function3 composerHook = androidx.compose.runtime.q_2.a;
            $composer.startReplaceableGroup(-1196554842);
            com.quatavia.mobile.design.theme.AppColors colors = (com.quatavia.mobile.design.theme.AppColors) $composer.consume(com.quatavia.mobile.design.theme.LocalColorsKt.LocalColors);
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-101133849);
            com.quatavia.mobile.design.theme.NMGTypography typo = (com.quatavia.mobile.design.theme.NMGTypography) $composer.consume(com.quatavia.mobile.design.theme.LocalNMGTypography.compositionLocal);
            $composer.endReplaceableGroup();
            // data is cast to TVDetailHeaderData, so another TVDetailHeader implementation throws
            // ClassCastException. Its four strings are then read once per pass.
            TVDetailHeaderData header = (TVDetailHeaderData) data;
            String title = header.title;
            String subtitleStart = header.subtitleStart;
            String subtitleEnd = header.subtitleEnd;
            String description = header.description;
            $composer.startReplaceableGroup(-421202983);
            // The liked flag is remembered without keys. It is seeded from header.reaction.isLiked
            // only while the slot is empty, so a later pass with a data value carrying a different
            // isLiked keeps the stored flag. The same MutableState picks the icon and its tint and
            // is handed to TVDetailLikeClick.
            Object likedState = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.j_2.a;
            if (likedState == empty) {
                likedState = com.bumptech.glide.d_2.G(header.reaction.isLiked, y2_2.a);
                $composer.updateRememberedValue(likedState);
            }
            androidx.compose.runtime.MutableState isLiked$delegate = (androidx.compose.runtime.MutableState) likedState;
            $composer.endReplaceableGroup();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.l_2.c;
            float horizontalPadding = 12;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a.t(modifier, horizontalPadding, 16, horizontalPadding, 0.0F, 8);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = androidx.compose.foundation.layout.k_2.g(10);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.u_2.a(columnArrangement, androidx.compose.ui.a.l, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int columnHash = b0_2.j($composer);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.i_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.ComposableLambda columnContent = androidx.compose.ui.layout.r_2.p(paddedModifier);
            // validApplier is computed once and reused for the four nested nodes, because every
            // check asks the same composer.
            boolean validApplier = $composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                b0_2.q();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.h_2.g;
            z_2.o($composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.h_2.f;
            z_2.o($composer, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.h_2.j;
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), columnHash)) {
                logging.LogFormatter.updateCompositeKeyHash(columnHash, $composer, columnHash, setHash);
            }
            logging.LogFormatter.materializeContent(0, columnContent, new b2_2($composer), $composer, 2058660585);
            com.quatavia.mobile.design.theme.NMGTypography typography = typo;
            androidx.compose.ui.text.TextStyle titleStyle = typography.eleSemibold22;
            // Unlike the advertising texts, the title passes 0 as the fourteenth argument, and
            // only its colour and eleSemibold22 are set.
            w4_2.b(title, null, colors.getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, $composer, 0, 0, 65530);
            // A row with spacing value 8 and vertical centring holds subtitleStart and subtitleEnd
            // side by side, both in getTextTertiary() and eleRegular10.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical subtitleArrangement = androidx.compose.foundation.layout.k_2.g(8);
            $composer.startReplaceableGroup(693286680);
            androidx.compose.ui.Alignment.Vertical verticalCenter = androidx.compose.ui.a.i;
            MeasurePolicy subtitlePolicy = y0_2.a(subtitleArrangement, verticalCenter, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int subtitleHash = b0_2.j($composer);
            CompositionLocalMap subtitleLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.runtime.internal.ComposableLambda subtitleContent = androidx.compose.ui.layout.r_2.p(modifier);
            if (!validApplier) {
                b0_2.q();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            z_2.o($composer, subtitlePolicy, setMeasurePolicy);
            z_2.o($composer, subtitleLocals, setLocals);
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), subtitleHash)) {
                logging.LogFormatter.updateCompositeKeyHash(subtitleHash, $composer, subtitleHash, setHash);
            }
            logging.LogFormatter.materializeContent(0, subtitleContent, new b2_2($composer), $composer, 2058660585);
            androidx.compose.ui.text.TextStyle subtitleStartStyle = typography.eleRegular10;
            w4_2.b(subtitleStart, null, colors.getTextTertiary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, subtitleStartStyle, $composer, 0, 0, 65530);
            androidx.compose.ui.text.TextStyle subtitleEndStyle = typography.eleRegular10;
            w4_2.b(subtitleEnd, null, colors.getTextTertiary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, subtitleEndStyle, $composer, 0, 0, 65530);
            // The subtitle row is closed before the description, so ReelDescription becomes a
            // child of the outer column, not of the row.
            logging.LogFormatter.endNodeGroups($composer, false, true, false, false);
            // The description is drawn by ReelDescription with the accent colour and a
            // ReelDescriptionStyle built from the tertiary text colour at normal weight.
            com.quatavia.mobile.design.widgets.reel.ReelDescriptionKt.ReelDescription(description, null, null, null,
                    colors.getAccentColor(),
                    new com.quatavia.mobile.design.widgets.reel.ReelDescriptionStyle(colors.getTextTertiary(),
                    androidx.compose.ui.text.font.FontWeight.Companion.getNormal()), null, $composer, 1572864, 14);
            // A box wraps the action row so the row can be placed inside it through
            // BoxScopeInstance.align(modifier, a.h).
            androidx.compose.ui.Modifier actionsBoxModifier = e1_2.e(modifier);
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int boxHash = b0_2.j($composer);
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.runtime.internal.ComposableLambda boxContent = androidx.compose.ui.layout.r_2.p(actionsBoxModifier);
            if (!validApplier) {
                b0_2.q();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            z_2.o($composer, boxPolicy, setMeasurePolicy);
            z_2.o($composer, boxLocals, setLocals);
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), boxHash)) {
                logging.LogFormatter.updateCompositeKeyHash(boxHash, $composer, boxHash, setHash);
            }
            logging.LogFormatter.materializeContent(0, boxContent, new b2_2($composer), $composer, 2058660585);
            androidx.compose.ui.Modifier actionsModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, androidx.compose.ui.a.h);
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy actionsPolicy = y0_2.a(androidx.compose.foundation.layout.k_2.a, verticalCenter, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int actionsHash = b0_2.j($composer);
            CompositionLocalMap actionsLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.runtime.internal.ComposableLambda actionsContent = androidx.compose.ui.layout.r_2.p(actionsModifier);
            if (!validApplier) {
                b0_2.q();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            z_2.o($composer, actionsPolicy, setMeasurePolicy);
            z_2.o($composer, actionsLocals, setLocals);
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), actionsHash)) {
                logging.LogFormatter.updateCompositeKeyHash(actionsHash, $composer, actionsHash, setHash);
            }
            logging.LogFormatter.materializeContent(0, actionsContent, new b2_2($composer), $composer, 2058660585);
            // Both action icons use the same size value 36.
            float iconSize = 36;
            // TVDetailLikeClick is given onClickReaction, the original data and the liked
            // MutableState, which is the same flag that picks the icon below. Unlike the share
            // handler, it is created anew on every pass instead of being remembered.
            androidx.compose.ui.Modifier likeModifier = androidx.compose.foundation.g_2.g(e1_2.n(modifier, iconSize), false,
                    new TVDetailLikeClick(onClickReaction, data, isLiked$delegate), 7);
            androidx.compose.ui.graphics.painter.Painter likePainter;
            // Both the drawable and the tint are chosen from the same liked flag. The liked icon
            // is drawn untinted, and the normal icon is tinted with colors.getAccentColor().
            if ((Boolean) isLiked$delegate.getValue()) {
                $composer.startReplaceableGroup(1229973148);
                likePainter = com.bumptech.glide.c_2.v(R.drawable.reel_like_selected, $composer);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(1229973232);
                likePainter = com.bumptech.glide.c_2.v(R.drawable.reel_like_normal, $composer);
                $composer.endReplaceableGroup();
            }
            // contentScale is shared by the like and share icons.
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.g_2.f;
            androidx.compose.ui.graphics.ColorFilter likeTint;
            if ((Boolean) isLiked$delegate.getValue()) {
                likeTint = null;
            } else {
                likeTint = androidx.compose.ui.graphics.s.tint(colors.getAccentColor());
            }
            androidx.compose.foundation.g_2.b(likePainter, "image description", likeModifier, null, contentScale, 0.0F,
                    likeTint, $composer, 24632, 40);
            androidx.compose.ui.Modifier shareSize = e1_2.n(modifier, iconSize);
            $composer.startReplaceableGroup(1229973775);
            // shareChanged is 1 when onClickShare's bits equal 256 (changed). In that case, or on
            // an empty slot, a new TVDetailShareClick replaces the remembered one.
            int shareChanged = ($dirty & 896) == 256 ? 1 : 0;
            Object shareClick = $composer.rememberedValue();
            if (shareChanged != 0 || shareClick == empty) {
                shareClick = new TVDetailShareClick(onClickShare);
                $composer.updateRememberedValue(shareClick);
            }
            kotlin.jvm.functions.Function0 onShare = (kotlin.jvm.functions.Function0) shareClick;
            $composer.endReplaceableGroup();
            androidx.compose.ui.Modifier shareModifier = androidx.compose.foundation.g_2.g(shareSize, false, onShare, 7);
            androidx.compose.ui.graphics.painter.Painter sharePainter = com.bumptech.glide.c_2.v(R.drawable.share, $composer);
            // The share icon is tinted with the accent colour whatever the liked flag is, unlike
            // the like icon.
            androidx.compose.foundation.g_2.b(sharePainter, "image description", shareModifier, null, contentScale, 0.0F,
                    androidx.compose.ui.graphics.s.tint(colors.getAccentColor()), $composer, 24632, 40);
            // These three calls match the three nodes still open here: the action row, its box and
            // the outer column.
            logging.LogFormatter.endNodeGroups($composer, false, true, false, false);
            logging.LogFormatter.endNodeGroups($composer, false, true, false, false);
            logging.LogFormatter.endNodeGroups($composer, false, true, false, false);
            kotlin.jvm.functions.Function3 composerHookEnd = androidx.compose.runtime.q_2.a;
        }
        ScopeUpdateScope endScope = $composer.endRestartGroup();
        if (endScope != null) {
            // The restart object repeats data, both callbacks and $changed so this header can be
            // recomposed on its own.
            endScope.updateScope(new TVDetailHeaderViewRestart(data, onClickReaction, onClickShare, $changed));
        }
    }

    /**
     * this use for switch tab column
     */
    public static final void TVDetailSwitchTabRow(List tabs,
                                                  androidx.compose.foundation.pager.PagerState pagerState,
                                                  androidx.compose.runtime.Composer composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabs, "tabs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
        $composer.startRestartGroup(721688994);
        kotlin.jvm.functions.Function3 composerHook = androidx.compose.runtime.q_2.a;
        // The coroutine scope is created once and kept in the remembered canceller. Later passes
        // reuse the same scope instead of making a new one.
        $composer.startReplaceableGroup(773894976);
        $composer.startReplaceableGroup(-492369756);
        Object rememberedValue = $composer.rememberedValue();
        Object empty = androidx.compose.runtime.j_2.a;

        if (rememberedValue == empty) {
            // z_2.k receives EmptyCoroutineContext and the composer. The resulting scope is
            // wrapped in CompositionScopedCoroutineScopeCanceller and stored, and it is the scope
            // every tab click action below receives.
            kotlinx.coroutines.CoroutineScope coroutineScope = z_2.k(EmptyCoroutineContext.INSTANCE, $composer);
            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
            $composer.updateRememberedValue(scopeHolder);
            rememberedValue = scopeHolder;
        }
        $composer.endReplaceableGroup();
        // Both groups are closed before any layout starts, so the scope slot sits at the same
        // position on every pass.
        kotlinx.coroutines.CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
        $composer.endReplaceableGroup();

        androidx.compose.ui.Modifier mo = androidx.compose.ui.l_2.c;
        androidx.compose.ui.Modifier fillWidth = e1_2.e(mo);
        // baseColor is used twice: as the colour under the whole strip and as the text colour of
        // the selected tab, while unselected tabs use getTextTertiary().
        long baseColor = androidx.compose.ui.graphics.s.f;

        androidx.compose.ui.Modifier background = androidx.compose.foundation.g_2.c(fillWidth, baseColor, a0_2.a_2);
        float tabPadding = 12;
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a.r(background, 0.0F, tabPadding, 1);
        androidx.compose.ui.Alignment contentAlignment = androidx.compose.ui.a.d;
        $composer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.p_2.c(contentAlignment, false, $composer);
        $composer.startReplaceableGroup(-1323940314);
        int boxHash = b0_2.j($composer);
        CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.i_2.t.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.h_2.b;
        androidx.compose.runtime.internal.ComposableLambda boxContent = androidx.compose.ui.layout.r_2.p(paddedModifier);
        boolean validApplier = $composer.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            b0_2.q();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.h_2.g;
        z_2.o($composer, boxPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.h_2.f;
        z_2.o($composer, boxLocals, setLocals);
        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.h_2.j;
        if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), boxHash)) {
            logging.LogFormatter.updateCompositeKeyHash(boxHash, $composer, boxHash, setHash);
        }
        logging.LogFormatter.materializeContent(0, boxContent, new b2_2($composer), $composer, 2058660585);
        // screenWidthDp comes from the current Configuration and is divided by tabs.size() for
        // each cell's width value. For example, 360 dp with two tabs gives 180 per cell, and 360
        // dp with one tab gives 360.
        float screenWidth = ((Configuration) $composer.consume(androidx.compose.ui.platform.j0_2.a)).screenWidthDp;
        long indicatorColor = com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getColors($composer).indicator();
        // RoundedCornerShape(50) takes a percentage, so each corner is 50 percent of the smaller
        // side and the selected indicator has fully rounded ends.
        androidx.compose.foundation.shape.RoundedCornerShape indicatorShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50);
        long tabTextColor = com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getColors($composer).getTextTertiary();
        $composer.startReplaceableGroup(-936094779);
        // An empty tab list emits no row at all, and only the background box is drawn.
        if (!tabs.isEmpty()) {
            float rowPadding = 20;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a.t(mo, rowPadding, 0.0F, rowPadding, 0.0F, 10);
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = y0_2.a(androidx.compose.foundation.layout.k_2.a, androidx.compose.ui.a.i, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int rowHash = b0_2.j($composer);
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.runtime.internal.ComposableLambda rowContent = androidx.compose.ui.layout.r_2.p(rowModifier);
            if (!validApplier) {
                b0_2.q();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            z_2.o($composer, rowPolicy, setMeasurePolicy);
            z_2.o($composer, rowLocals, setLocals);
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), rowHash)) {
                logging.LogFormatter.updateCompositeKeyHash(rowHash, $composer, rowHash, setHash);
            }
            logging.LogFormatter.materializeContent(0, rowContent, new b2_2($composer), $composer, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            int size = tabs.size();
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.a.a;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // More than one tab draws exactly two cells, from tabs.get(0) and tabs.get(1); entries
            // past index 1 get no cell. A single tab takes the else branch with one cell. Each
            // branch opens its own group key, so the composer can tell them apart when the count
            // changes between passes.
            if (size > 1) {
                $composer.startReplaceableGroup(-1527663346);
                androidx.compose.ui.Modifier firstWeight = rowScope.weight(mo, 1.0f, true);
                $composer.startReplaceableGroup(733328855);
                MeasurePolicy firstPolicy = androidx.compose.foundation.layout.p_2.c(topStart, false, $composer);
                $composer.startReplaceableGroup(-1323940314);
                int firstHash = b0_2.j($composer);
                CompositionLocalMap firstLocals = $composer.getCurrentCompositionLocalMap();
                androidx.compose.runtime.internal.ComposableLambda firstContent = androidx.compose.ui.layout.r_2.p(firstWeight);
                if (!validApplier) {
                    b0_2.q();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                z_2.o($composer, firstPolicy, setMeasurePolicy);
                z_2.o($composer, firstLocals, setLocals);
                if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), firstHash)) {
                    logging.LogFormatter.updateCompositeKeyHash(firstHash, $composer, firstHash, setHash);
                }
                logging.LogFormatter.materializeContent(0, firstContent, new b2_2($composer), $composer, 2058660585);

                // The first cell aligns its content with a.e, the second with a.c and a single tab
                // with contentAlignment, each inside its own weighted box.
                androidx.compose.ui.Modifier firstWidth = e1_2.t(boxScope.align(mo, androidx.compose.ui.a.e), 0.0F, screenWidth / tabs.size(), 1);
                // A cell counts as selected when pagerState.getCurrentPage() equals its index (0 here, 1 for
                // the second cell). The same comparison also picks the text colour and the bold or
                // regular label style.
                boolean firstSelected = pagerState.getCurrentPage() == 0;
                $composer.startReplaceableGroup(-169269029);
                // The indicator lambda is remembered and rebuilt only when indicatorColor or
                // indicatorShape change. The non-short-circuit | keeps both changed() calls
                // running on every pass.
                boolean firstChanged = $composer.changed(indicatorColor) | $composer.changed(indicatorShape);
                Object firstBackground = $composer.rememberedValue();
                if (firstChanged || firstBackground == empty) {
                    firstBackground = new TVDetailSelectedBackgroundModifier(indicatorColor, indicatorShape);
                    $composer.updateRememberedValue(firstBackground);
                }
                kotlin.jvm.functions.Function1 firstIndicator = (kotlin.jvm.functions.Function1) firstBackground;
                $composer.endReplaceableGroup();
                // applyIf receives the width modifier, the firstSelected flag and the remembered
                // indicator lambda; the padding values and the click action are added on the
                // result.
                androidx.compose.ui.Modifier firstTab = com.quatavia.mobile.design.extensions.ModifierExtensions.applyIf(firstWidth, firstSelected, firstIndicator, $composer);
                float tabVerticalPadding = 4;
                // TVDetailScrollToFirstPageAction gets the remembered scope and pagerState. A new
                // action object is built on every pass, unlike the indicator lambda.
                androidx.compose.ui.Modifier firstClickable = androidx.compose.foundation.g_2.g(androidx.compose.foundation.layout.a.q(firstTab,
                        tabPadding, tabVerticalPadding), false, new TVDetailScrollToFirstPageAction(scope, pagerState), 7);
                String title = ((com.quatavia.mobile.design.widgets.switchtab.SimpleTabData) (com.quatavia.mobile.design.widgets.switchtab.TabData) tabs.get(0)).title;
                // The first cell reads getCurrentPage() three times in one pass, for selection,
                // colour and style, each against index 0. With page 0 current it gets baseColor
                // and eleMedium14; otherwise it gets tabTextColor and eleRegular14.
                long firstColor = pagerState.getCurrentPage() == 0 ? baseColor : tabTextColor;
                androidx.compose.ui.text.TextStyle firstStyle;
                // The two style branches open groups with different keys and share the one
                // endReplaceableGroup after them, so exactly one group is open whichever branch
                // runs.
                if (pagerState.getCurrentPage() == 0) {
                    $composer.startReplaceableGroup(-169268168);
                    firstStyle = ((com.quatavia.mobile.design.theme.NMGTypography) com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getTypography($composer)).eleMedium14;
                } else {
                    $composer.startReplaceableGroup(-169268131);
                    firstStyle = ((com.quatavia.mobile.design.theme.NMGTypography) com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getTypography($composer)).eleRegular14;
                }
                $composer.endReplaceableGroup();
                w4_2.b(title,
                        firstClickable,
                        firstColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        firstStyle,
                        $composer,
                        0,
                        3120,
                        55288);
                logging.LogFormatter.endNodeGroups($composer, false, true, false, false);
                androidx.compose.ui.Modifier secondWeight = rowScope.weight(mo,
                        1.0f, true);
                $composer.startReplaceableGroup(733328855);
                MeasurePolicy secondPolicy = androidx.compose.foundation.layout.p_2.c(topStart, false, $composer);
                $composer.startReplaceableGroup(-1323940314);
                int secondHash = b0_2.j($composer);
                CompositionLocalMap secondLocals = $composer.getCurrentCompositionLocalMap();
                androidx.compose.runtime.internal.ComposableLambda secondContent = androidx.compose.ui.layout.r_2.p(secondWeight);
                if (!validApplier) {
                    b0_2.q();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                z_2.o($composer, secondPolicy, setMeasurePolicy);
                z_2.o($composer, secondLocals, setLocals);
                if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), secondHash)) {
                    logging.LogFormatter.updateCompositeKeyHash(secondHash, $composer, secondHash, setHash);
                }
                logging.LogFormatter.materializeContent(0, secondContent, new b2_2($composer), $composer, 2058660585);

                androidx.compose.ui.Modifier secondWidth = e1_2.t(boxScope.align(mo, androidx.compose.ui.a.c), 0.0F, screenWidth / tabs.size(), 1);
                // The second cell compares against index 1 and takes its indicator from
                // TVDetailSelectedBackgroundModifier2 and its click from
                // TVDetailScrollToSecondPageAction.
                boolean secondSelected = 1 == pagerState.getCurrentPage();
                $composer.startReplaceableGroup(-169267537);
                boolean secondChanged = $composer.changed(indicatorColor) | $composer.changed(indicatorShape);
                Object secondBackground = $composer.rememberedValue();
                if (secondChanged || secondBackground == empty) {
                    secondBackground = new TVDetailSelectedBackgroundModifier2(indicatorColor, indicatorShape);
                    $composer.updateRememberedValue(secondBackground);
                }
                kotlin.jvm.functions.Function1 secondIndicator = (kotlin.jvm.functions.Function1) secondBackground;
                $composer.endReplaceableGroup();
                androidx.compose.ui.Modifier secondClickable = androidx.compose.foundation.g_2.g(androidx.compose.foundation.layout.a.q(com.quatavia.mobile.design.extensions.ModifierExtensions.applyIf(secondWidth,
                        secondSelected, secondIndicator, $composer), tabPadding, tabVerticalPadding), false,
                        new TVDetailScrollToSecondPageAction(scope, pagerState), 7);
                title = ((com.quatavia.mobile.design.widgets.switchtab.SimpleTabData) (com.quatavia.mobile.design.widgets.switchtab.TabData) tabs.get(1)).title;
                // tabTextColor is overwritten in place only after the first cell has used its own
                // colour value, so the first cell keeps tertiary or baseColor as chosen above.
                if (1 == pagerState.getCurrentPage()) {
                    tabTextColor = baseColor;
                }
                androidx.compose.ui.text.TextStyle secondStyle;
                if (1 == pagerState.getCurrentPage()) {
                    $composer.startReplaceableGroup(-169266676);
                    secondStyle = ((com.quatavia.mobile.design.theme.NMGTypography) com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getTypography($composer)).eleMedium14;
                } else {
                    $composer.startReplaceableGroup(-169266639);
                    secondStyle = ((com.quatavia.mobile.design.theme.NMGTypography) com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getTypography($composer)).eleRegular14;
                }

                $composer.endReplaceableGroup();
                w4_2.b(title,
                        secondClickable,
                        tabTextColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        secondStyle,
                        $composer,
                        0,
                        3120,
                        55288);
                logging.LogFormatter.endNodeGroups($composer, false, true, false, false);
                $composer.endReplaceableGroup();
            } else {
                // Single-tab branch: one weighted cell bound to index 0, with
                // TVDetailSelectedBackgroundModifier3 and TVDetailScrollToFirstPageAction2. The
                // literal 4 matches tabVerticalPadding in the other branch.
                $composer.startReplaceableGroup(-1527660339);
                androidx.compose.ui.Modifier fmao = rowScope.weight(mo,
                        1.0f, true);
                $composer.startReplaceableGroup(733328855);
                MeasurePolicy singlePolicy = androidx.compose.foundation.layout.p_2.c(topStart, false, $composer);
                $composer.startReplaceableGroup(-1323940314);
                int singleHash = b0_2.j($composer);
                CompositionLocalMap singleLocals = $composer.getCurrentCompositionLocalMap();
                androidx.compose.runtime.internal.ComposableLambda singleContent = androidx.compose.ui.layout.r_2.p(fmao);
                if (!validApplier) {
                    b0_2.q();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                z_2.o($composer, singlePolicy, setMeasurePolicy);
                z_2.o($composer, singleLocals, setLocals);
                if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), singleHash)) {
                    logging.LogFormatter.updateCompositeKeyHash(singleHash, $composer, singleHash, setHash);
                }
                logging.LogFormatter.materializeContent(0, singleContent, new b2_2($composer), $composer, 2058660585);

                androidx.compose.ui.Modifier singleWidth = e1_2.t(boxScope.align(mo, contentAlignment), 0.0F, screenWidth / tabs.size(), 1);
                boolean singleSelected = pagerState.getCurrentPage() == 0;
                $composer.startReplaceableGroup(-169266025);
                boolean singleChanged = $composer.changed(indicatorColor) | $composer.changed(indicatorShape);
                Object singleBackground = $composer.rememberedValue();
                if (singleChanged || singleBackground == empty) {
                    singleBackground = new TVDetailSelectedBackgroundModifier3(indicatorColor, indicatorShape);
                    $composer.updateRememberedValue(singleBackground);
                }
                kotlin.jvm.functions.Function1 singleIndicator = (kotlin.jvm.functions.Function1) singleBackground;
                $composer.endReplaceableGroup();
                androidx.compose.ui.Modifier singleClickable = androidx.compose.foundation.g_2.g(androidx.compose.foundation.layout.a.q(com.quatavia.mobile.design.extensions.ModifierExtensions.applyIf(singleWidth,
                        singleSelected, singleIndicator, $composer), tabPadding, 4), false,
                        new TVDetailScrollToFirstPageAction2(scope, pagerState), 7);
                String singleTitle = ((com.quatavia.mobile.design.widgets.switchtab.SimpleTabData) (com.quatavia.mobile.design.widgets.switchtab.TabData) tabs.get(0)).title;
                // With page 0 current the single tab gets baseColor; otherwise it keeps the
                // tertiary colour read earlier.
                if (pagerState.getCurrentPage() == 0) {
                    tabTextColor = baseColor;
                }
                androidx.compose.ui.text.TextStyle singleStyle;
                if (pagerState.getCurrentPage() == 0) {
                    $composer.startReplaceableGroup(-169265164);
                    singleStyle = ((com.quatavia.mobile.design.theme.NMGTypography) com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getTypography($composer)).eleMedium14;
                } else {
                    $composer.startReplaceableGroup(-169265127);
                    singleStyle = ((com.quatavia.mobile.design.theme.NMGTypography) com.quatavia.mobile.design.theme.NMGThemeAccessorsKt.getTypography($composer)).eleRegular14;
                }
                $composer.endReplaceableGroup();
                w4_2.b(singleTitle,
                        singleClickable,
                        tabTextColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        singleStyle,
                        $composer,
                        0,
                        3120,
                        55288);
                logging.LogFormatter.endNodeGroups($composer, false, true, false, false);
                $composer.endReplaceableGroup();
            }
            logging.LogFormatter.endNodeGroups($composer, false, true, false, false);
        }
        logging.LogFormatter.endNodeGroups($composer, false, false, true, false);
        $composer.endReplaceableGroup();
        kotlin.jvm.functions.Function3 composerHookEnd = androidx.compose.runtime.q_2.a;
        ScopeUpdateScope endScope = $composer.endRestartGroup();
        if (endScope != null) {
            // The restart object repeats tabs, pagerState and $changed so only this tab row is
            // recomposed.
            endScope.updateScope(new TVDetailSwitchTabRowRestart(tabs, pagerState, $changed));
        }
    }

    public static final void TVDetailVideoView(LifecycleOwner lifeCycleOwner,
                                               com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlItems playerItems,
                                               kotlin.jvm.functions.Function0 onClickPlay,
                                               kotlin.jvm.functions.Function0 onClickPlayNext,
                                               kotlin.jvm.functions.Function0 onClickPlayPrevious,
                                               kotlin.jvm.functions.Function1 onVideoStateChange,
                                               kotlin.jvm.functions.Function0 onFullScreenClick, VideoPlayerConfig config,
                                               kotlin.jvm.functions.Function3 ShouldShowUpcomingVideoView, androidx.compose.runtime.Composer composer,
                                               int $changed, int $default) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifeCycleOwner, "lifeCycleOwner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerItems, "playerItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickPlay, "onClickPlay");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickPlayNext, "onClickPlayNext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickPlayPrevious, "onClickPlayPrevious");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onVideoStateChange, "onVideoStateChange");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFullScreenClick, "onFullScreenClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ShouldShowUpcomingVideoView, "ShouldShowUpcomingVideoView");
        androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
        $composer.startRestartGroup(300838751);
        VideoPlayerConfig config1 = config;
        int $dirty = $changed;
        // Bit 128 of $default stands for the eighth parameter, config. When the caller omits it,
        // config1 becomes new VideoPlayerConfig(true), and $dirty &= 0xfe3fffff clears bits 22 to
        // 24 (0x1c00000). Those are that parameter's change bits, which the caller's flags cannot
        // describe for the new object.
        if (($default & 128) != 0) {
            config1 = new VideoPlayerConfig(true);
            $dirty &= 0xfe3fffff;
        }

        kotlin.jvm.functions.Function3 composerHook = androidx.compose.runtime.q_2.a;

        $composer.startReplaceableGroup(733328855);
        androidx.compose.ui.Modifier mo = androidx.compose.ui.l_2.c;
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, $composer);
        $composer.startReplaceableGroup(-1323940314);
        int boxHash = b0_2.j($composer);
        CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.i_2.t.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.h_2.b;
        androidx.compose.runtime.internal.ComposableLambda boxContent = androidx.compose.ui.layout.r_2.p(mo);
        if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            b0_2.q();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        z_2.o($composer, boxPolicy, androidx.compose.ui.node.h_2.g);
        z_2.o($composer, boxLocals, androidx.compose.ui.node.h_2.f);
        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.h_2.j;
        boolean inserting = $composer.getInserting();
        if (inserting || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), boxHash)) {
            logging.LogFormatter.updateCompositeKeyHash(boxHash, $composer, boxHash, setHash);
        }
        logging.LogFormatter.materializeContent(0, boxContent, new b2_2($composer), $composer, 2058660585);

        com.quatavia.mobile.design.widgets.videoplayer.VideoItem current = playerItems.current;
        // Logs the current item's id and title, or null for both when there is no current item.
        Log.d("VideoPlayerControl", "current: " + (current != null ? current.id : null) + " " + (current != null ? current.title : null));
        $composer.startReplaceableGroup(1370041587);
        // Without a current item nothing is placed inside the box, and only the box node itself is
        // emitted.
        if (current != null) {
            String platform = current.platform;
            // Platform matching is an exact, case-sensitive string comparison. areEqual accepts
            // null, so a missing platform falls through to the else branch like any other value.
            if (kotlin.jvm.internal.Intrinsics.areEqual(platform, "youtube")) {
                // Change flags are remapped to the callee's positions. $dirty >> 9 & 0xe000 moves
                // config's bits 22 to 24 down to 13 to 15, its index 4 in the YouTube call. $dirty
                // >> 6 & 0x1c00 moves onVideoStateChange from bits 16 to 18 to 10 to 12, index 3
                // there.
                $composer.startReplaceableGroup(-1738375926);
                // The YouTube path receives the lifecycle owner, the current item,
                // onVideoStateChange, config1 and an upcoming-video lambda. onClickPlay, the next
                // and previous handlers and onFullScreenClick are not passed to it.
                com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerKt.YoutubeVideoPlayer(lifeCycleOwner,
                        null,
                        current,
                        onVideoStateChange,
                        config1,
                        (kotlin.jvm.functions.Function2) com.bumptech.glide.d_2.h($composer, 1379896093, TVDetailVideoViewUpcomingLambdaKt.TVDetailVideoViewUpcomingLambda(playerItems, ShouldShowUpcomingVideoView)),
                        $composer,
                        0x30208 | $dirty >> 6 & 0x1c00 | VideoPlayerConfig.$stable << 12 | $dirty >> 9 & 0xe000,
                        2);
                $composer.endReplaceableGroup();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(platform, "vimeo")) {
                $composer.startReplaceableGroup(-1738375284);
                // The Vimeo path gets the whole playerItems rather than only current, together
                // with every click handler and its own upcoming lambda key.
                kotlin.jvm.functions.Function2 upcomingContent = (kotlin.jvm.functions.Function2) com.bumptech.glide.d_2.h($composer, -842188562, TVDetailVideoViewUpcomingLambdaTwoKt.TVDetailVideoViewUpcomingLambdaTwo(playerItems, ShouldShowUpcomingVideoView));
                // Previous and next swap positions between the two signatures. $dirty << 6 &
                // 0x70000 moves onClickPlayNext from bits 10 to 12 to 16 to 18 (index 5), while
                // $dirty & 0xe000 leaves onClickPlayPrevious at bits 13 to 15, index 4 in both.
                // $dirty << 3 & 0x380 moves playerItems from bits 4 to 6 to 7 to 9 (index 2).
                com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerKt.VimeoVideoPlayer(null,
                        null,
                        playerItems,
                        onClickPlay,
                        onClickPlayPrevious,
                        onClickPlayNext,
                        onVideoStateChange,
                        onFullScreenClick,
                        upcomingContent,
                        $composer,
                        $dirty << 6 & 0x70000
                                | $dirty << 3 & 0x380
                                | 0x6000200
                                | $dirty << 3 & 0x1c00
                                | $dirty & 0xe000
                                | $dirty << 3 & 0x380000
                                | $dirty << 3 & 0x1c00000,
                        3);
                $composer.endReplaceableGroup();
            } else {
                // Other platforms open and close an empty group under their own key, so this
                // branch still has a distinct slot, and then only log.
                $composer.startReplaceableGroup(-1738374516);
                $composer.endReplaceableGroup();
                Log.d("VideoPlayerControl", "else");
            }
        }
        logging.LogFormatter.endNodeGroups($composer, false, false, true, false);
        $composer.endReplaceableGroup();
        ScopeUpdateScope endScope = $composer.endRestartGroup();
        if (endScope != null) {
            // The restart object receives config1 together with the original $default. A rerun
            // with bit 128 still set therefore builds a new default config again.
            endScope.updateScope(new TVDetailVideoViewRestart(lifeCycleOwner, playerItems, onClickPlay, onClickPlayNext, onClickPlayPrevious, onVideoStateChange, onFullScreenClick, config1, ShouldShowUpcomingVideoView, $changed, $default));
        }
    }

    public static final void TVDetailView(LifecycleOwner lifecycleOwner, TVDetailMarkerTwo viewModel,
                                          androidx.compose.runtime.Composer composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
        $composer.startRestartGroup(-1697984878);
        kotlin.jvm.functions.Function3 composerHook = androidx.compose.runtime.q_2.a;

        // Reads the same current-item flow with the same starting Pair(-1, null) as
        // TVDetailHorizontalPager, and passes the resulting State to the body lambda.
        State currentItem$delegate = androidx.lifecycle.compose.a.a(((TVDetailViewModel) viewModel).observeCurrentItem(), new Pair<>(-1, null), $composer, 72);

        State tabs$delegate = androidx.lifecycle.compose.a.c(((TVDetailViewModel) viewModel).tabsState, $composer);

        Flow episodes = ((TVDetailViewModel) viewModel).episodeList;
        // Player items are derived from selectedIndexState and the episode list, and then passed
        // through toControlItems.
        Flow playerItemsFlow = ((TVDetailViewModel) viewModel).playerItems(((TVDetailViewModel) viewModel).selectedIndexState, episodes);
        Flow distinctPlayerItems = ((TVDetailViewModel) viewModel).toControlItems(playerItemsFlow);

        // The derived flow goes to z_2.i together with VideoPlayerControlItems(null, null, null),
        // and the State it returns feeds the top bar as playerItems$delegate.
        State playerItems$delegate = z_2.i(distinctPlayerItems, new com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlItems(null, null, null), null, $composer, 72, 2);

        State playerConfig$delegate = androidx.lifecycle.compose.a.c(((TVDetailViewModel) viewModel).playerConfig, $composer);

        $composer.startReplaceableGroup(184103797);
        // changed is applied to the tabs State object itself, so a new list inside the same State
        // does not rebuild the provider. TVDetailPageCount holds that State and is rebuilt only
        // when the State object differs or the slot is empty.
        boolean tabsChanged = $composer.changed(tabs$delegate);
        Object pageCount = $composer.rememberedValue();
        if (tabsChanged || pageCount == androidx.compose.runtime.j_2.a) {
            pageCount = new TVDetailPageCount(tabs$delegate);
            $composer.updateRememberedValue(pageCount);
        }
        kotlin.jvm.functions.Function0 pageCountProvider = (kotlin.jvm.functions.Function0) pageCount;

        $composer.endReplaceableGroup();
        // The remembered provider goes into w_2.a, and the returned PagerState is passed to
        // tvDetailBody, so the pager's page count follows the tab list.
        androidx.compose.foundation.pager.PagerState pagerState = androidx.compose.foundation.pager.w_2.a(pageCountProvider, $composer);

        // The top-bar lambda gets the lifecycle owner, view model, player items and player config.
        // The body lambda gets the current item, view model, pager state and tabs. Each lambda
        // goes through d_2.h with its own fixed key.
        j3_2.a(null,
                null,
                com.bumptech.glide.d_2.h($composer, -1939819625, TVDetailViewContentKt.tvDetailTopBar(lifecycleOwner, viewModel, playerItems$delegate, playerConfig$delegate)),
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0F,
                0L,
                0L,
                0L,
                0L,
                0L,
                com.bumptech.glide.d_2.h($composer, 2007734480, TVDetailViewContentKt.tvDetailBody(currentItem$delegate, viewModel, pagerState, tabs$delegate)),
                $composer,
                0x180,
                12582912,
                131067);
        ScopeUpdateScope endScope = $composer.endRestartGroup();
        if (endScope != null) {
            // The restart object repeats lifecycleOwner, viewModel and $changed for recomposing
            // this screen alone.
            endScope.updateScope(new TVDetailViewRestart(lifecycleOwner, viewModel, $changed));
        }

    }

    /**
     * Throws {@link IllegalStateException} with "state should be: " and the description when
     * {@code expression} is false.
     */
    public static void checkState(String description, boolean expression) {
        // Example: checkState("ready", false) throws with the message "state should be: ready"; a
        // true expression returns without effect.
        if (!expression) {
            throw new IllegalStateException("state should be: ".concat(description));
        }
    }


    /**
     * Throws IllegalArgumentException when expression is false, with the message "state should be:
     * " followed by description. For example, checkArgument("positive", false) gives "state should
     * be: positive".
     */
    public static void checkArgument(String description, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException("state should be: ".concat(description));
        }
    }

    /**
     * Throws {@link IllegalArgumentException} with "{@code <description>} can not be null" when
     * {@code value} is null.
     */
    public static void checkNotNull(Object value, String description) {
        // Example: checkNotNull(null, "url") throws with "url can not be null". Any non-null
        // value, including an empty string, passes.
        if (value == null) {
            throw new IllegalArgumentException(description.concat(" can not be null"));
        }
    }

    public static com.bumptech.glide.RequestManager with(Context $this$imageLoader) {
        // Returns the RequestManager that Glide looks up for this Context, whose lifecycle Glide
        // ties to that context.
        return com.bumptech.glide.Glide.with($this$imageLoader);
    }

    /**
     * Fuses the flow, using the empty context, capacity -3 and {@code SUSPEND} for every bit set in
     * {@code mask}.
     */
    public static kotlinx.coroutines.flow.Flow buffer$default(kotlinx.coroutines.flow.internal.FusibleFlow $this$buffer,
                                                             kotlin.coroutines.CoroutineContext context, int capacity,
                                                             BufferOverflow onBufferOverflow, int mask) {
        // Each mask bit restores one default. For example, mask 5 (bits 1 and 4) fuses with
        // EmptyCoroutineContext, the given capacity and BufferOverflow.SUSPEND, and mask 0 keeps
        // all three arguments as passed.
        return $this$buffer.fuse((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? -3 : capacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    /**
     * Registers {@code handler} on the job; bit 1 of {@code mask} clears the first flag, bit 2 sets the second.
     */
    public static DisposableHandle openSubscription$default(kotlinx.coroutines.Job $this$openSubscription,
                                                boolean onCancelling,
                                                kotlin.jvm.functions.Function1 handler, int mask) {
        // The second flag is invokeOnCompletion's invokeImmediately. Mask 3 calls
        // invokeOnCompletion(false, true, handler), and mask 0 calls it with (onCancelling, false,
        // handler).
        return $this$openSubscription.invokeOnCompletion((mask & 1) != 0 ? false : onCancelling, (mask & 2) != 0, handler);
    }

    /**
     * Returns a random int within an inclusive IntRange, using the exclusive-upper nextInt(from,
     * until) wherever the bounds allow it.
     */
    public static final int nextIntInRange(Random.Default $this$nextIntInRange, kotlin.ranges.IntRange range) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$nextIntInRange, "<this>");
        // An empty range such as 5..4 throws with the range in the message, before any random
        // value is drawn.
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        } else {
            int first = range.getFirst();
            int last = range.getLast();
            int nextInt;
            // Usual case: the upper bound is raised by one to make it exclusive, e.g. 1..6 becomes
            // nextInt(1, 7), yielding 1 to 6.
            if (last < Integer.MAX_VALUE) {
                last++;
                nextInt = $this$nextIntInRange.nextInt(first, last);
            } else if (first > Integer.MIN_VALUE) {
                first--;
                nextInt = $this$nextIntInRange.nextInt(first, last) + 1;
            } else {
                // Only the full range from MIN_VALUE to MAX_VALUE gets here, and any int is valid,
                // so the unbounded nextInt() is used.
                nextInt = $this$nextIntInRange.nextInt();
            }
            return nextInt;
        }
    }

    /**
     * Construct error messages for ranges like [Random.nextInRange].
     */
    public static final String emptyRandomRangeMessage(Number from, Number until) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(from, "from");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(until, "until");
        // Example: from 5 and until 5 give "Random range is empty: [5, 5)."; the bracket form
        // marks until as exclusive.
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static void callSuspend(kotlin.jvm.functions.Function2 $this$callSuspend,
                                   Object receiver, kotlin.coroutines.Continuation completion) {
        try {
            // Builds a coroutine that runs $this$callSuspend on receiver with completion as its
            // final continuation, and intercepts it so it resumes through the context's
            // dispatcher.
            kotlin.coroutines.Continuation intercepted = com.tormevia.nmg.utils.ViewUtils2.intercepted(
                    com.tormevia.nmg.utils.ViewUtils2.createCoroutineUnintercepted($this$callSuspend, receiver, completion));

            // Starting is done by resuming with Unit. The null third argument passes no
            // cancellation handler.
            kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(intercepted,
                    kotlin.Unit.INSTANCE,
                    null);
        } catch (Throwable e) {
            // A throwable during creation or start is first delivered to completion as a failed
            // Result and then rethrown, so both the continuation and the caller see it.
            completion.resumeWith(kotlin.ResultKt.createFailure(e));
            throw e;
        }
    }

    /**
     * A kotlinx.coroutines.CompletedExceptionally becomes a failed Result carrying its cause. Any other object,
     * including null, becomes a successful Result holding that same object.
     */
    public static final Object asResult(Object $this$asResult) {
        return $this$asResult instanceof kotlinx.coroutines.CompletedExceptionally
                ? kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) $this$asResult).cause)
                : $this$asResult;
    }

    public static void reportDuplicateSubscription(Class clazz) {
        // The exception is handed to RxJavaPlugins.onError instead of being thrown here, so the
        // globally installed RxJava error handler decides what follows. The message names
        // clazz.getName() twice.
        io.reactivex.plugins.RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + clazz.getName() + " multiple times. Please create a fresh instance of " + clazz.getName() + " and subscribe that to the target source instead."));
    }

    /**
     * Sets indices fromIndex up to but not including toIndex to null. Equal or reversed bounds
     * leave the array untouched, and an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final void fillNulls(int fromIndex, int toIndex, Object[] $this$fillNulls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$fillNulls, "<this>");
        int index = fromIndex;

        for (; index < toIndex; ++index) {
            $this$fillNulls[index] = null;
        }
    }

    public static void setCodecSpecificData(MediaFormat mediaFormat, List codecSpecificData) {
        // List position decides the key: the first array becomes "csd-0", the second "csd-1", and
        // so on. ByteBuffer.wrap shares each byte array rather than copying it, and an empty list
        // sets nothing.
        for (int i = 0; i < codecSpecificData.size(); i++) {
            byte[] data = (byte[]) codecSpecificData.get(i);

            mediaFormat.setByteBuffer("csd-" +
                    i

                    , ByteBuffer.wrap(data));
        }

    }

    /**
     * Sets the integer key only when the value is not -1 (unset).
     */
    public static void maybeSetInteger(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    public static void checkMalformedContainer(String message, boolean condition) throws ParserException {
        // message becomes the ParserException's message, and no cause is attached.
        if (!condition) {
            throw ParserException.createForMalformedContainer(message, null);
        }
    }

    /**
     * Looks at up to 16 code points of the first 64 bytes; false on a control character that is not whitespace.
     */
    public static final boolean isPlainText(okio.Buffer $this$isProbablyUtf8) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$isProbablyUtf8, "<this>");

        try {
            okio.Buffer prefix = new okio.Buffer();

            long byteCount = $this$isProbablyUtf8.size();

            // copyTo reads from the source without consuming it, so the caller's buffer keeps all
            // its bytes. At most 64 bytes are copied, e.g. 10 bytes for a 10-byte buffer.
            $this$isProbablyUtf8.copyTo(prefix, 0L,
                    byteCount > 64L ? 64L : byteCount);

            for (int i = 0; i < 16; i++) {
                // Running out of bytes before 16 code points counts as plain text, so an empty
                // buffer returns true straight away.
                if (prefix.exhausted()) {
                    return true;
                }

                // A multi-byte sequence cut off at the end of the copied prefix makes
                // readUtf8CodePoint throw EOFException, which the catch below turns into false.
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    public static final long convertDurationUnitOverflow(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        // TimeUnit.convert truncates toward zero and saturates instead of overflowing. For
        // example, 1500 milliseconds to seconds gives 1, and Long.MAX_VALUE days to nanoseconds
        // gives Long.MAX_VALUE.
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final List wrapArray(Object[] array) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "array");
        // Arrays.asList returns a fixed-size list backed by array: set writes through to the
        // array, while add and remove throw UnsupportedOperationException.
        return java.util.Arrays.asList(array);
    }

    /**
     * Reads a system property through {@code getprop}; null when reading fails.
     */
    public static final String getSystemProperty(String name) {
        BufferedReader br = null;
        Process p = null;
        try {
            // Runs getprop with name appended to the command. The Process is kept in p so the
            // finally block can destroy it on every path.
            p = Runtime.getRuntime().exec("getprop ".concat(name));

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p, "p");
            br = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only the first output line is returned; a process that prints nothing yields null
            // from readLine.
            String line = br.readLine();
            br.close();
            return line;
        } catch (IOException exx) {
            // Any IOException from starting the process or reading its output is printed and
            // turned into a null result.
            exx.printStackTrace();
            return null;
        } finally {
            // The process is destroyed and the reader closed on success and failure alike, and a
            // second close failing is only printed.
            if (p != null) {
                p.destroy();
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException exx) {
                    exx.printStackTrace();
                }
            }
        }
    }
}
