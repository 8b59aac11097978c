package com.tormevia.nmg.journey.tv.detail;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaFormat;
import android.util.Log;

import androidx.compose.foundation.layout.a1_2;
import androidx.compose.foundation.layout.e1_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.material.j3_2;
import androidx.compose.material.w4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.layout.j0_2;
import androidx.lifecycle.d0_2;

import com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerConfig;
import com.squareup.moshi.s0_2;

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
import kotlin.random.Random$Default;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.b0_2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.d1_2;
import kotlinx.coroutines.flow.w1_2;
import kotlinx.coroutines.l0_2;

import model.TVDetailHeader;
import model.TVDetailHeaderData;
import repository.AuthRepository;

import tv.melsadex.android.exoplayer2.ParserException;

public abstract class TVDetailKt {
    /**
     * swipeable tab layout
     */
    public static final void TVDetailHorizontalPager(androidx.compose.foundation.pager.s pagerState,
                                                     List tabs,
                                                     TVDetailMarkerTwo viewModel,
                                                     androidx.compose.runtime.k_2 composer,
                                                     int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabs, "tabs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        androidx.compose.runtime.p_2 $composer = (androidx.compose.runtime.p_2) composer;
        $composer.c0(-867181007);
        og.o_2 composerHook = androidx.compose.runtime.q_2.a;

        // viewModel must be a TVDetailViewModel, or each cast here throws ClassCastException.
        // Until the observed flow emits, the current item reads as Pair(-1, null).
        androidx.compose.runtime.e1_2 currentItem$delegate = androidx.lifecycle.compose.a.a(((TVDetailViewModel) viewModel).observeCurrentItem(),
                new Pair<>(-1, null),
                $composer,
                72);

        com.tormevia.nmg.viewmodel.logininmain.ObservedFlow selectedPlayList = s0_2.C(((TVDetailViewModel) viewModel).selectedItem);
        com.tormevia.nmg.viewmodel.logininmain.ObservedFlow selectedTab = s0_2.C(((TVDetailViewModel) viewModel).tabsState);
        TVDetailViewModel$playListMap$1 playListMap$1 = new TVDetailViewModel$playListMap$1(null);
        // The selected playlist and the tab state are combined through playListMap$1 into one flow
        // of play lists.
        w1_2 playListFlow = new w1_2(selectedPlayList, selectedTab, playListMap$1);
        LinkedHashMap emptyMap = new LinkedHashMap<>();
        // Until playListFlow emits, the pager content sees an empty LinkedHashMap.
        androidx.compose.runtime.e1_2 playMap$delegate = z_2.i(playListFlow,
                emptyMap,
                null,
                $composer,
                72,
                2);

        // Page content receives the tabs, the play-list map, the fullscreen state and the current
        // item. The call passes no other content.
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
                com.bumptech.glide.d_2.h($composer, -299693234, new TVDetailHorizontalPagerKt$TVDetailHorizontalPager$1(tabs, playMap$delegate, androidx.lifecycle.compose.a.c(((TVDetailViewModel) viewModel).isFullscreen, $composer), viewModel, currentItem$delegate)),
                $composer,
                0x180000 | $changed & 0xe,
                0x180,
                0xfbe);

        t1_2 endScope = $composer.v();

        if (endScope != null) {
            // v() can return null, in which case nothing is stored. Otherwise the stored object
            // keeps the same arguments and $changed for a later call.
            endScope.d = new TVDetailHorizontalPagerKt$TVDetailHorizontalPager$2(pagerState, tabs, viewModel, $changed);
        }
    }

    /**
     * advertising layout
     */
    public static final void TVDetailAdvertisingView(TVDetailItem data, og.k_2 onClickLink,
                                                    androidx.compose.runtime.k_2 composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickLink, "onClickLink");
        androidx.compose.runtime.p_2 $composer = (androidx.compose.runtime.p_2) composer;
        $composer.c0(-1334866431);
        int $dirty = $changed;
        // Bits 0 to 2 of $dirty describe data and bits 4 to 6 describe onClickLink. An unset slot
        // is filled with 4 or 2 depending on f(data), and 32 or 16 for onClickLink via h.
        if (($changed & 14) == 0) {
            $dirty |= $composer.f(data) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.h(onClickLink) ? 32 : 16;
        }
        // 91 keeps bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4. The body is skipped only when
        // data's slot is 2, onClickLink's slot is 16, bits 0 and 3 are clear, and B() also holds.
        if (!(($dirty & 91) == 18 && $composer.B())) {
            og.o_2 composerHook = androidx.compose.runtime.q_2.a;
            $composer.b0(-1196554842);

            com.quatavia.mobile.design.theme.AppColors colors = (com.quatavia.mobile.design.theme.AppColors) $composer.l(com.quatavia.mobile.design.theme.ColorsKt.LocalAppColors);
            $composer.t(false);
            $composer.b0(-101133849);
            com.quatavia.mobile.design.theme.AppTypography typo = (com.quatavia.mobile.design.theme.AppTypography) $composer.l(com.quatavia.mobile.design.theme.TypographyKt.LocalAppTypography);
            $composer.t(false);

            String title = ((TVDetailAdvertisingViewData) data).title;
            String description = ((TVDetailAdvertisingViewData) data).description;
            androidx.compose.ui.l_2 modifier = androidx.compose.ui.l_2.c;
            int dpUnit = q0.e_2.b;

            androidx.compose.ui.o_2 fillWidth = e1_2.e(androidx.compose.foundation.layout.a.r(modifier, 16, 0.0f, 2));
            long baseBackground = a0_2.d(4278248191L);

            androidx.compose.ui.o_2 backgrounds = androidx.compose.foundation.g_2.c(androidx.compose.foundation.g_2.c(fillWidth,
                    baseBackground,
                    r.h_2.a(4)),
                    a0_2.d(4076863487L),
                    r.h_2.a(4));
            androidx.compose.ui.o_2 paddedModifier = androidx.compose.foundation.layout.a.q(backgrounds, 12, 8);

            androidx.compose.foundation.layout.i_2 rowArrangement = androidx.compose.foundation.layout.k_2.g(12);
            androidx.compose.ui.f_2 rowAlignment = androidx.compose.ui.a.j;
            $composer.b0(693286680);
            j0_2 rowPolicy = y0_2.a(rowArrangement, rowAlignment, $composer);
            $composer.b0(-1323940314);
            int rowHash = b0_2.j($composer);
            l1_2 rowLocals = $composer.o();
            androidx.compose.ui.node.i_2.t.getClass();
            og.a nodeFactory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.r_2.p(paddedModifier);
            // Layout nodes can be emitted only when $composer.a is a d_2. Otherwise b0_2.q() is
            // called, and should it return, throw null raises a NullPointerException.
            if (!($composer.a instanceof androidx.compose.runtime.d_2)) {
                b0_2.q();
                throw null;
            }
            $composer.e0();
            if ($composer.M) {
                $composer.n(nodeFactory);
            } else {
                $composer.o0();
            }
            og.n_2 setMeasurePolicy = androidx.compose.ui.node.h_2.g;
            z_2.o($composer, rowPolicy, setMeasurePolicy);
            og.n_2 setLocals = androidx.compose.ui.node.h_2.f;
            z_2.o($composer, rowLocals, setLocals);
            og.n_2 setHash = androidx.compose.ui.node.h_2.j;
            boolean inserting = $composer.M;
            // The composite hash is written when M is set or when the stored value differs from
            // rowHash. Passes where it is unchanged write nothing.
            if (inserting || !kotlin.jvm.internal.Intrinsics.areEqual($composer.F(), rowHash)) {
                a5.b_2.x(rowHash, $composer, rowHash, setHash);
            }
            a5.b_2.y(0, rowContent, new b2_2($composer), $composer, 2058660585);
            androidx.compose.ui.o_2 columnModifier = androidx.compose.foundation.layout.j0_2.d(a1_2.a, modifier, 1.0f);
            $composer.b0(-483455358);
            j0_2 columnPolicy = androidx.compose.foundation.layout.u_2.a(androidx.compose.foundation.layout.k_2.c, androidx.compose.ui.a.l, $composer);
            $composer.b0(-1323940314);
            int columnHash = b0_2.j($composer);
            l1_2 columnLocals = $composer.o();
            androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.r_2.p(columnModifier);
            if (!($composer.a instanceof androidx.compose.runtime.d_2)) {
                b0_2.q();
                throw null;
            }
            $composer.e0();
            if ($composer.M) {
                $composer.n(nodeFactory);
            } else {
                $composer.o0();
            }
            z_2.o($composer, columnPolicy, setMeasurePolicy);
            z_2.o($composer, columnLocals, setLocals);
            if ($composer.M || !kotlin.jvm.internal.Intrinsics.areEqual($composer.F(), columnHash)) {
                a5.b_2.x(columnHash, $composer, columnHash, setHash);
            }
            a5.b_2.y(0, columnContent, new b2_2($composer), $composer, 2058660585);

            com.quatavia.mobile.design.theme.AppTypographyImpl typography = (com.quatavia.mobile.design.theme.AppTypographyImpl) typo;
            androidx.compose.ui.text.b0_2 titleStyle = typography.titleSmall;
            w4_2.b(title,
                    null,
                    colors.textHighlight(),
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
            androidx.compose.ui.text.b0_2 descriptionStyle = typography.bodySmall;
            w4_2.b(description,
                    null,
                    colors.textSecondary(),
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
            a5.b_2.A($composer, false, true, false, false);
            $composer.b0(-1979389858);
            String landingUrl = ((TVDetailAdvertisingViewData) data).landingUrl;
            // The click handler is rebuilt when landingUrl is reported changed or when
            // onClickLink's slot equals 32. Otherwise the handler stored on an earlier pass is
            // reused.
            boolean changed = $composer.f(landingUrl) | ($dirty & 112) == 32;
            Object onClick = $composer.F();
            // A slot still holding the j_2.a sentinel means nothing has been stored yet, so the
            // handler is always created on the first pass.
            if (changed || onClick == androidx.compose.runtime.j_2.a) {
                onClick = new TVDetailAdvertisingViewKt$TVDetailAdvertisingView$1$2$1(landingUrl, onClickLink);
                $composer.m0(onClick);
            }
            og.a onClickNext = (og.a) onClick;

            $composer.t(false);
            androidx.compose.ui.o_2 o = androidx.compose.foundation.g_2.g(modifier, false, onClickNext, 7);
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
            a5.b_2.A($composer, false, true, false, false);
        } else {
            $composer.V();
        }
        t1_2 endScope = $composer.v();
        if (endScope != null) {
            endScope.d = new TVDetailAdvertisingViewKt$TVDetailAdvertisingView$2(data, onClickLink, $changed);
        }
    }

    /**
     * header with title, subtitles, description and the like / share buttons
     */
    public static final void TVDetailHeaderView(TVDetailHeader data, og.n_2 onClickReaction, og.a onClickShare,
                                                androidx.compose.runtime.k_2 composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickReaction, "onClickReaction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickShare, "onClickShare");
        androidx.compose.runtime.p_2 $composer = (androidx.compose.runtime.p_2) composer;
        $composer.c0(-1106951020);
        int $dirty = $changed;
        // Three bits per argument: data in bits 0 to 2, onClickReaction in bits 4 to 6 (16/32),
        // onClickShare in bits 7 to 9 (128/256).
        if (($changed & 14) == 0) {
            $dirty |= $composer.f(data) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.h(onClickReaction) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.h(onClickShare) ? 256 : 128;
        }
        // 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is bits 1, 4 and 7. The body is skipped
        // only when all three argument slots hold their "2, 16, 128" value and B() holds.
        if (($dirty & 731) == 146 && $composer.B()) {
            $composer.V();
        } else {
            og.o_2 composerHook = androidx.compose.runtime.q_2.a;
            $composer.b0(-1196554842);
            com.quatavia.mobile.design.theme.AppColors colors = (com.quatavia.mobile.design.theme.AppColors) $composer.l(com.quatavia.mobile.design.theme.ColorsKt.LocalAppColors);
            $composer.t(false);
            $composer.b0(-101133849);
            com.quatavia.mobile.design.theme.AppTypography typo = (com.quatavia.mobile.design.theme.AppTypography) $composer.l(com.quatavia.mobile.design.theme.TypographyKt.LocalAppTypography);
            $composer.t(false);
            TVDetailHeaderData header = (TVDetailHeaderData) data;
            String title = header.title;
            String subtitleStart = header.subtitleStart;
            String subtitleEnd = header.subtitleEnd;
            String description = header.description;
            $composer.b0(-421202983);
            Object likedState = $composer.F();
            com.google.common.reflect.r_2 empty = androidx.compose.runtime.j_2.a;
            // The liked flag is seeded from header.reaction.isLiked only while the slot holds the
            // sentinel. On later passes the stored state is kept even if data changes. The like
            // click handler receives isLiked$delegate and can update it.
            if (likedState == empty) {
                likedState = com.bumptech.glide.d_2.G(header.reaction.isLiked, y2_2.a);
                $composer.m0(likedState);
            }
            androidx.compose.runtime.e1_2 isLiked$delegate = (androidx.compose.runtime.e1_2) likedState;
            $composer.t(false);
            androidx.compose.ui.l_2 modifier = androidx.compose.ui.l_2.c;
            int dpUnit = q0.e_2.b;
            float horizontalPadding = 12;
            androidx.compose.ui.o_2 paddedModifier = androidx.compose.foundation.layout.a.t(modifier, horizontalPadding, 16, horizontalPadding, 0.0F, 8);
            androidx.compose.foundation.layout.i_2 columnArrangement = androidx.compose.foundation.layout.k_2.g(10);
            $composer.b0(-483455358);
            j0_2 columnPolicy = androidx.compose.foundation.layout.u_2.a(columnArrangement, androidx.compose.ui.a.l, $composer);
            $composer.b0(-1323940314);
            int columnHash = b0_2.j($composer);
            l1_2 columnLocals = $composer.o();
            androidx.compose.ui.node.i_2.t.getClass();
            og.a nodeFactory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.r_2.p(paddedModifier);
            boolean validApplier = $composer.a instanceof androidx.compose.runtime.d_2;
            if (!validApplier) {
                b0_2.q();
                throw null;
            }
            $composer.e0();
            if ($composer.M) {
                $composer.n(nodeFactory);
            } else {
                $composer.o0();
            }
            og.n_2 setMeasurePolicy = androidx.compose.ui.node.h_2.g;
            z_2.o($composer, columnPolicy, setMeasurePolicy);
            og.n_2 setLocals = androidx.compose.ui.node.h_2.f;
            z_2.o($composer, columnLocals, setLocals);
            og.n_2 setHash = androidx.compose.ui.node.h_2.j;
            if ($composer.M || !kotlin.jvm.internal.Intrinsics.areEqual($composer.F(), columnHash)) {
                a5.b_2.x(columnHash, $composer, columnHash, setHash);
            }
            a5.b_2.y(0, columnContent, new b2_2($composer), $composer, 2058660585);
            com.quatavia.mobile.design.theme.AppTypographyImpl typography = (com.quatavia.mobile.design.theme.AppTypographyImpl) typo;
            androidx.compose.ui.text.b0_2 titleStyle = typography.titleLarge;
            w4_2.b(title, null, colors.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, $composer, 0, 0, 65530);
            androidx.compose.foundation.layout.i_2 subtitleArrangement = androidx.compose.foundation.layout.k_2.g(8);
            $composer.b0(693286680);
            androidx.compose.ui.f_2 verticalCenter = androidx.compose.ui.a.i;
            j0_2 subtitlePolicy = y0_2.a(subtitleArrangement, verticalCenter, $composer);
            $composer.b0(-1323940314);
            int subtitleHash = b0_2.j($composer);
            l1_2 subtitleLocals = $composer.o();
            androidx.compose.runtime.internal.a subtitleContent = androidx.compose.ui.layout.r_2.p(modifier);
            if (!validApplier) {
                b0_2.q();
                throw null;
            }
            $composer.e0();
            if ($composer.M) {
                $composer.n(nodeFactory);
            } else {
                $composer.o0();
            }
            z_2.o($composer, subtitlePolicy, setMeasurePolicy);
            z_2.o($composer, subtitleLocals, setLocals);
            if ($composer.M || !kotlin.jvm.internal.Intrinsics.areEqual($composer.F(), subtitleHash)) {
                a5.b_2.x(subtitleHash, $composer, subtitleHash, setHash);
            }
            a5.b_2.y(0, subtitleContent, new b2_2($composer), $composer, 2058660585);
            androidx.compose.ui.text.b0_2 subtitleStartStyle = typography.caption;
            w4_2.b(subtitleStart, null, colors.textTertiary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, subtitleStartStyle, $composer, 0, 0, 65530);
            androidx.compose.ui.text.b0_2 subtitleEndStyle = typography.caption;
            w4_2.b(subtitleEnd, null, colors.textTertiary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, subtitleEndStyle, $composer, 0, 0, 65530);
            a5.b_2.A($composer, false, true, false, false);
            com.quatavia.mobile.design.widgets.reel.ReelDescriptionKt.ReelDescription(description, null, null, null,
                    colors.accent(),
                    new com.quatavia.mobile.design.widgets.reel.ReelDescriptionStyle(new androidx.compose.ui.text.w_2(colors.textTertiary(), 0L,
                    androidx.compose.ui.text.font.v_2.b, new androidx.compose.ui.text.font.r_2(0), null, null, null, 0L,
                    null, null, null, 0L, null, null, 65522)), null, $composer, 1572864, 14);
            androidx.compose.ui.o_2 actionsBoxModifier = e1_2.e(modifier);
            $composer.b0(733328855);
            j0_2 boxPolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, $composer);
            $composer.b0(-1323940314);
            int boxHash = b0_2.j($composer);
            l1_2 boxLocals = $composer.o();
            androidx.compose.runtime.internal.a boxContent = androidx.compose.ui.layout.r_2.p(actionsBoxModifier);
            if (!validApplier) {
                b0_2.q();
                throw null;
            }
            $composer.e0();
            if ($composer.M) {
                $composer.n(nodeFactory);
            } else {
                $composer.o0();
            }
            z_2.o($composer, boxPolicy, setMeasurePolicy);
            z_2.o($composer, boxLocals, setLocals);
            if ($composer.M || !kotlin.jvm.internal.Intrinsics.areEqual($composer.F(), boxHash)) {
                a5.b_2.x(boxHash, $composer, boxHash, setHash);
            }
            a5.b_2.y(0, boxContent, new b2_2($composer), $composer, 2058660585);
            androidx.compose.ui.o_2 actionsModifier = androidx.compose.foundation.layout.r_2.a_2.a(modifier, androidx.compose.ui.a.h);
            $composer.b0(693286680);
            j0_2 actionsPolicy = y0_2.a(androidx.compose.foundation.layout.k_2.a, verticalCenter, $composer);
            $composer.b0(-1323940314);
            int actionsHash = b0_2.j($composer);
            l1_2 actionsLocals = $composer.o();
            androidx.compose.runtime.internal.a actionsContent = androidx.compose.ui.layout.r_2.p(actionsModifier);
            if (!validApplier) {
                b0_2.q();
                throw null;
            }
            $composer.e0();
            if ($composer.M) {
                $composer.n(nodeFactory);
            } else {
                $composer.o0();
            }
            z_2.o($composer, actionsPolicy, setMeasurePolicy);
            z_2.o($composer, actionsLocals, setLocals);
            if ($composer.M || !kotlin.jvm.internal.Intrinsics.areEqual($composer.F(), actionsHash)) {
                a5.b_2.x(actionsHash, $composer, actionsHash, setHash);
            }
            a5.b_2.y(0, actionsContent, new b2_2($composer), $composer, 2058660585);
            float iconSize = 36;
            androidx.compose.ui.o_2 likeModifier = androidx.compose.foundation.g_2.g(e1_2.n(modifier, iconSize), false,
                    new TVDetailHeaderViewKt$TVDetailHeaderView$1$2$1$1(onClickReaction, data, isLiked$delegate), 7);
            androidx.compose.ui.graphics.painter.b_2 likePainter;
            // Both the drawable and the tint are chosen from the same liked flag. The liked icon
            // is drawn untinted, and the normal icon is tinted with colors.accent().
            if ((Boolean) isLiked$delegate.getValue()) {
                $composer.b0(1229973148);
                likePainter = com.bumptech.glide.c_2.v(R.drawable.reel_like_selected, $composer);
                $composer.t(false);
            } else {
                $composer.b0(1229973232);
                likePainter = com.bumptech.glide.c_2.v(R.drawable.reel_like_normal, $composer);
                $composer.t(false);
            }
            androidx.compose.ui.layout.i_2 contentScale = androidx.compose.ui.layout.g_2.f;
            androidx.compose.ui.graphics.t_2 likeTint;
            if ((Boolean) isLiked$delegate.getValue()) {
                likeTint = null;
            } else {
                int colorFilterKind = androidx.compose.ui.graphics.t_2.b;
                likeTint = com.google.common.reflect.r_2.b(5, colors.accent());
            }
            androidx.compose.foundation.g_2.b(likePainter, "image description", likeModifier, null, contentScale, 0.0F,
                    likeTint, $composer, 24632, 40);
            androidx.compose.ui.o_2 shareSize = e1_2.n(modifier, iconSize);
            $composer.b0(1229973775);
            // The share handler is rebuilt only when onClickShare's slot is 256, or on the first
            // pass when the slot holds the sentinel.
            int shareChanged = ($dirty & 896) == 256 ? 1 : 0;
            Object shareClick = $composer.F();
            if (shareChanged != 0 || shareClick == empty) {
                shareClick = new TVDetailHeaderViewKt$TVDetailHeaderView$1$2$1$2$1(onClickShare);
                $composer.m0(shareClick);
            }
            og.a onShare = (og.a) shareClick;
            $composer.t(false);
            androidx.compose.ui.o_2 shareModifier = androidx.compose.foundation.g_2.g(shareSize, false, onShare, 7);
            androidx.compose.ui.graphics.painter.b_2 sharePainter = com.bumptech.glide.c_2.v(R.drawable.share, $composer);
            int colorFilterKind = androidx.compose.ui.graphics.t_2.b;
            androidx.compose.foundation.g_2.b(sharePainter, "image description", shareModifier, null, contentScale, 0.0F,
                    com.google.common.reflect.r_2.b(5, colors.accent()), $composer, 24632, 40);
            a5.b_2.A($composer, false, true, false, false);
            a5.b_2.A($composer, false, true, false, false);
            a5.b_2.A($composer, false, true, false, false);
            og.o_2 composerHookEnd = androidx.compose.runtime.q_2.a;
        }
        t1_2 endScope = $composer.v();
        if (endScope != null) {
            endScope.d = new TVDetailHeaderViewKt$TVDetailHeaderView$2(data, onClickReaction, onClickShare, $changed);
        }
    }

    /**
     * this use for switch tab column
     */
    public static final void TVDetailSwitchTabRow(List tabs,
                                                  androidx.compose.foundation.pager.s pagerState,
                                                  androidx.compose.runtime.k_2 composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabs, "tabs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        androidx.compose.runtime.p_2 $composer = (androidx.compose.runtime.p_2) composer;
        $composer.c0(721688994);
        og.o_2 composerHook = androidx.compose.runtime.q_2.a;
        // The coroutine scope is created once and kept in c0_2. Later passes reuse the same scope
        // instead of making a new one.
        Object rememberedValue = a5.b_2.h($composer, 773894976, -492369756);
        com.google.common.reflect.r_2 empty = androidx.compose.runtime.j_2.a;

        if (rememberedValue == empty) {
            kotlinx.coroutines.internal.e_2 coroutineScope = z_2.k(EmptyCoroutineContext.INSTANCE, $composer);
            c0_2 scopeHolder = new c0_2(coroutineScope);
            $composer.m0(scopeHolder);
            rememberedValue = scopeHolder;
        }
        $composer.t(false);
        kotlinx.coroutines.z_2 scope = ((c0_2) rememberedValue).a;
        $composer.t(false);

        androidx.compose.ui.l_2 mo = androidx.compose.ui.l_2.c;
        androidx.compose.ui.o_2 fillWidth = e1_2.e(mo);
        long baseColor = androidx.compose.ui.graphics.s.f;

        androidx.compose.ui.o_2 background = androidx.compose.foundation.g_2.c(fillWidth, baseColor, a0_2.a_2);
        float tabPadding = 12;
        int dpUnit = q0.e_2.b;
        androidx.compose.ui.o_2 paddedModifier = androidx.compose.foundation.layout.a.r(background, 0.0F, tabPadding, 1);
        androidx.compose.ui.g_2 contentAlignment = androidx.compose.ui.a.d;
        $composer.b0(733328855);
        j0_2 boxPolicy = androidx.compose.foundation.layout.p_2.c(contentAlignment, false, $composer);
        $composer.b0(-1323940314);
        int boxHash = b0_2.j($composer);
        l1_2 boxLocals = $composer.o();
        androidx.compose.ui.node.i_2.t.getClass();
        og.a nodeFactory = androidx.compose.ui.node.h_2.b;
        androidx.compose.runtime.internal.a boxContent = androidx.compose.ui.layout.r_2.p(paddedModifier);
        boolean validApplier = $composer.a instanceof androidx.compose.runtime.d_2;
        if (!validApplier) {
            b0_2.q();
            throw null;
        }
        $composer.e0();
        if ($composer.M) {
            $composer.n(nodeFactory);
        } else {
            $composer.o0();
        }
        og.n_2 setMeasurePolicy = androidx.compose.ui.node.h_2.g;
        z_2.o($composer, boxPolicy, setMeasurePolicy);
        og.n_2 setLocals = androidx.compose.ui.node.h_2.f;
        z_2.o($composer, boxLocals, setLocals);
        og.n_2 setHash = androidx.compose.ui.node.h_2.j;
        if ($composer.M || !kotlin.jvm.internal.Intrinsics.areEqual($composer.F(), boxHash)) {
            a5.b_2.x(boxHash, $composer, boxHash, setHash);
        }
        a5.b_2.y(0, boxContent, new b2_2($composer), $composer, 2058660585);
        float screenWidth = ((Configuration) $composer.l(androidx.compose.ui.platform.j0_2.a)).screenWidthDp;
        long indicatorColor = com.quatavia.mobile.design.theme.AppTheme.colors($composer).tabIndicator();
        r.g_2 indicatorShape = r.h_2.a(50);
        long tabTextColor = com.quatavia.mobile.design.theme.AppTheme.colors($composer).tabText();
        $composer.b0(-936094779);
        // An empty list draws only the padded background box, with no row and no cells.
        if (!tabs.isEmpty()) {
            float rowPadding = 20;
            androidx.compose.ui.o_2 rowModifier = androidx.compose.foundation.layout.a.t(mo, rowPadding, 0.0F, rowPadding, 0.0F, 10);
            $composer.b0(693286680);
            j0_2 rowPolicy = y0_2.a(androidx.compose.foundation.layout.k_2.a, androidx.compose.ui.a.i, $composer);
            $composer.b0(-1323940314);
            int rowHash = b0_2.j($composer);
            l1_2 rowLocals = $composer.o();
            androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.r_2.p(rowModifier);
            if (!validApplier) {
                b0_2.q();
                throw null;
            }
            $composer.e0();
            if ($composer.M) {
                $composer.n(nodeFactory);
            } else {
                $composer.o0();
            }
            z_2.o($composer, rowPolicy, setMeasurePolicy);
            z_2.o($composer, rowLocals, setLocals);
            if ($composer.M || !kotlin.jvm.internal.Intrinsics.areEqual($composer.F(), rowHash)) {
                a5.b_2.x(rowHash, $composer, rowHash, setHash);
            }
            a5.b_2.y(0, rowContent, new b2_2($composer), $composer, 2058660585);
            a1_2 rowScope = a1_2.a;
            int size = tabs.size();
            androidx.compose.ui.g_2 topStart = androidx.compose.ui.a.a;
            androidx.compose.foundation.layout.r_2 boxScope = androidx.compose.foundation.layout.r_2.a_2;
            // With more than one tab, only tabs.get(0) and tabs.get(1) get a cell. Entries from
            // index 2 on are never drawn. With exactly one tab the single-cell branch below is
            // used.
            if (size > 1) {
                $composer.b0(-1527663346);
                androidx.compose.ui.o_2 firstWeight = androidx.compose.foundation.layout.j0_2.d(rowScope, mo, 1.0f);
                $composer.b0(733328855);
                j0_2 firstPolicy = androidx.compose.foundation.layout.p_2.c(topStart, false, $composer);
                $composer.b0(-1323940314);
                int firstHash = b0_2.j($composer);
                l1_2 firstLocals = $composer.o();
                androidx.compose.runtime.internal.a firstContent = androidx.compose.ui.layout.r_2.p(firstWeight);
                if (!validApplier) {
                    b0_2.q();
                    throw null;
                }
                $composer.e0();
                if ($composer.M) {
                    $composer.n(nodeFactory);
                } else {
                    $composer.o0();
                }
                z_2.o($composer, firstPolicy, setMeasurePolicy);
                z_2.o($composer, firstLocals, setLocals);
                if ($composer.M || !kotlin.jvm.internal.Intrinsics.areEqual($composer.F(), firstHash)) {
                    a5.b_2.x(firstHash, $composer, firstHash, setHash);
                }
                a5.b_2.y(0, firstContent, new b2_2($composer), $composer, 2058660585);

                // Each cell's width value is screenWidthDp divided by the full tab count. For
                // example, 360 dp with 2 tabs gives 180. With 3 tabs it gives 120 even though only
                // two cells are drawn.
                androidx.compose.ui.o_2 firstWidth = e1_2.t(boxScope.a(mo, androidx.compose.ui.a.e), 0.0F, screenWidth / tabs.size(), 1);
                // A cell counts as selected when pagerState.i() equals its index (0 here, 1 for
                // the second cell). The same comparison also picks the text colour and the bold or
                // regular label style.
                boolean firstSelected = pagerState.i() == 0;
                $composer.b0(-169269029);
                // The indicator drawer is built again only when indicatorColor or indicatorShape
                // differs from the previous pass, or when the slot still holds the j_2.a sentinel.
                boolean firstChanged = $composer.e(indicatorColor) | $composer.f(indicatorShape);
                Object firstBackground = $composer.F();
                if (firstChanged || firstBackground == empty) {
                    firstBackground = new TVDetailSwitchTabRowKt$TVDetailSwitchTabRow$1$1$1$1$1(indicatorColor, indicatorShape);
                    $composer.m0(firstBackground);
                }
                og.k_2 firstIndicator = (og.k_2) firstBackground;
                $composer.t(false);
                androidx.compose.ui.o_2 firstTab = ef.f_2.A(firstWidth, firstSelected, firstIndicator, $composer);
                float tabVerticalPadding = 4;
                // The click handler receives the remembered scope and pagerState, so it can act on
                // the pager outside composition.
                androidx.compose.ui.o_2 firstClickable = androidx.compose.foundation.g_2.g(androidx.compose.foundation.layout.a.q(firstTab,
                        tabPadding, tabVerticalPadding), false, new TVDetailSwitchTabRowKt$TVDetailSwitchTabRow$1$1$1$2(scope, pagerState), 7);
                // Every entry read here must be a SimpleTabData, or the cast throws
                // ClassCastException.
                String title = ((com.quatavia.mobile.design.widgets.switchtab.SimpleTabData) (com.quatavia.mobile.design.widgets.switchtab.TabData) tabs.get(0)).title;
                long firstColor = pagerState.i() == 0 ? baseColor : tabTextColor;
                androidx.compose.ui.text.b0_2 firstStyle;
                if (pagerState.i() == 0) {
                    $composer.b0(-169268168);
                    firstStyle = ((com.quatavia.mobile.design.theme.AppTypographyImpl) com.quatavia.mobile.design.theme.AppTheme.typography($composer)).labelBold;
                } else {
                    $composer.b0(-169268131);
                    firstStyle = ((com.quatavia.mobile.design.theme.AppTypographyImpl) com.quatavia.mobile.design.theme.AppTheme.typography($composer)).labelRegular;
                }
                $composer.t(false);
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
                a5.b_2.A($composer, false, true, false, false);
                androidx.compose.ui.o_2 secondWeight = androidx.compose.foundation.layout.j0_2.d(rowScope,
                        mo,
                        1.0f);
                $composer.b0(733328855);
                j0_2 secondPolicy = androidx.compose.foundation.layout.p_2.c(topStart, false, $composer);
                $composer.b0(-1323940314);
                int secondHash = b0_2.j($composer);
                l1_2 secondLocals = $composer.o();
                androidx.compose.runtime.internal.a secondContent = androidx.compose.ui.layout.r_2.p(secondWeight);
                if (!validApplier) {
                    b0_2.q();
                    throw null;
                }
                $composer.e0();
                if ($composer.M) {
                    $composer.n(nodeFactory);
                } else {
                    $composer.o0();
                }
                z_2.o($composer, secondPolicy, setMeasurePolicy);
                z_2.o($composer, secondLocals, setLocals);
                if ($composer.M || !kotlin.jvm.internal.Intrinsics.areEqual($composer.F(), secondHash)) {
                    a5.b_2.x(secondHash, $composer, secondHash, setHash);
                }
                a5.b_2.y(0, secondContent, new b2_2($composer), $composer, 2058660585);

                androidx.compose.ui.o_2 secondWidth = e1_2.t(boxScope.a(mo, androidx.compose.ui.a.c), 0.0F, screenWidth / tabs.size(), 1);
                boolean secondSelected = 1 == pagerState.i();
                $composer.b0(-169267537);
                boolean secondChanged = $composer.e(indicatorColor) | $composer.f(indicatorShape);
                Object secondBackground = $composer.F();
                if (secondChanged || secondBackground == empty) {
                    secondBackground = new TVDetailSwitchTabRowKt$TVDetailSwitchTabRow$1$1$2$1$1(indicatorColor, indicatorShape);
                    $composer.m0(secondBackground);
                }
                og.k_2 secondIndicator = (og.k_2) secondBackground;
                $composer.t(false);
                androidx.compose.ui.o_2 secondClickable = androidx.compose.foundation.g_2.g(androidx.compose.foundation.layout.a.q(ef.f_2.A(secondWidth,
                        secondSelected, secondIndicator, $composer), tabPadding, tabVerticalPadding), false,
                        new TVDetailSwitchTabRowKt$TVDetailSwitchTabRow$1$1$2$2(scope, pagerState), 7);
                title = ((com.quatavia.mobile.design.widgets.switchtab.SimpleTabData) (com.quatavia.mobile.design.widgets.switchtab.TabData) tabs.get(1)).title;
                if (1 == pagerState.i()) {
                    // From here on, tabTextColor holds baseColor when the second tab is selected,
                    // so the variable no longer always holds the theme's tab text colour.
                    tabTextColor = baseColor;
                }
                androidx.compose.ui.text.b0_2 secondStyle;
                if (1 == pagerState.i()) {
                    $composer.b0(-169266676);
                    secondStyle = ((com.quatavia.mobile.design.theme.AppTypographyImpl) com.quatavia.mobile.design.theme.AppTheme.typography($composer)).labelBold;
                } else {
                    $composer.b0(-169266639);
                    secondStyle = ((com.quatavia.mobile.design.theme.AppTypographyImpl) com.quatavia.mobile.design.theme.AppTheme.typography($composer)).labelRegular;
                }

                $composer.t(false);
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
                a5.b_2.A($composer, false, true, false, false);
                $composer.t(false);
            } else {
                $composer.b0(-1527660339);
                androidx.compose.ui.o_2 fmao = androidx.compose.foundation.layout.j0_2.d(rowScope,
                        mo,
                        1.0f);
                $composer.b0(733328855);
                j0_2 singlePolicy = androidx.compose.foundation.layout.p_2.c(topStart, false, $composer);
                $composer.b0(-1323940314);
                int singleHash = b0_2.j($composer);
                l1_2 singleLocals = $composer.o();
                androidx.compose.runtime.internal.a singleContent = androidx.compose.ui.layout.r_2.p(fmao);
                if (!validApplier) {
                    b0_2.q();
                    throw null;
                }
                $composer.e0();
                if ($composer.M) {
                    $composer.n(nodeFactory);
                } else {
                    $composer.o0();
                }
                z_2.o($composer, singlePolicy, setMeasurePolicy);
                z_2.o($composer, singleLocals, setLocals);
                if ($composer.M || !kotlin.jvm.internal.Intrinsics.areEqual($composer.F(), singleHash)) {
                    a5.b_2.x(singleHash, $composer, singleHash, setHash);
                }
                a5.b_2.y(0, singleContent, new b2_2($composer), $composer, 2058660585);

                androidx.compose.ui.o_2 singleWidth = e1_2.t(boxScope.a(mo, contentAlignment), 0.0F, screenWidth / tabs.size(), 1);
                boolean singleSelected = pagerState.i() == 0;
                $composer.b0(-169266025);
                boolean singleChanged = $composer.e(indicatorColor) | $composer.f(indicatorShape);
                Object singleBackground = $composer.F();
                if (singleChanged || singleBackground == empty) {
                    singleBackground = new TVDetailSwitchTabRowKt$TVDetailSwitchTabRow$1$1$3$1$1(indicatorColor, indicatorShape);
                    $composer.m0(singleBackground);
                }
                og.k_2 singleIndicator = (og.k_2) singleBackground;
                $composer.t(false);
                androidx.compose.ui.o_2 singleClickable = androidx.compose.foundation.g_2.g(androidx.compose.foundation.layout.a.q(ef.f_2.A(singleWidth,
                        singleSelected, singleIndicator, $composer), tabPadding, 4), false,
                        new TVDetailSwitchTabRowKt$TVDetailSwitchTabRow$1$1$3$2(scope, pagerState), 7);
                String singleTitle = ((com.quatavia.mobile.design.widgets.switchtab.SimpleTabData) (com.quatavia.mobile.design.widgets.switchtab.TabData) tabs.get(0)).title;
                if (pagerState.i() == 0) {
                    // As in the two-tab branch, tabTextColor is overwritten with baseColor when
                    // the only tab is selected.
                    tabTextColor = baseColor;
                }
                androidx.compose.ui.text.b0_2 singleStyle;
                if (pagerState.i() == 0) {
                    $composer.b0(-169265164);
                    singleStyle = ((com.quatavia.mobile.design.theme.AppTypographyImpl) com.quatavia.mobile.design.theme.AppTheme.typography($composer)).labelBold;
                } else {
                    $composer.b0(-169265127);
                    singleStyle = ((com.quatavia.mobile.design.theme.AppTypographyImpl) com.quatavia.mobile.design.theme.AppTheme.typography($composer)).labelRegular;
                }
                $composer.t(false);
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
                a5.b_2.A($composer, false, true, false, false);
                $composer.t(false);
            }
            a5.b_2.A($composer, false, true, false, false);
        }
        a5.b_2.A($composer, false, false, true, false);
        $composer.t(false);
        og.o_2 composerHookEnd = androidx.compose.runtime.q_2.a;
        t1_2 endScope = $composer.v();
        if (endScope != null) {
            endScope.d = new TVDetailSwitchTabRowKt$TVDetailSwitchTabRow$2(tabs, pagerState, $changed);
        }
    }

    public static final void TVDetailVideoView(d0_2 lifeCycleOwner,
                                               com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlItems playerItems,
                                               og.a onClickPlay,
                                               og.a onClickPlayNext,
                                               og.a onClickPlayPrevious,
                                               og.k_2 onVideoStateChange,
                                               og.a onFullScreenClick, VideoPlayerConfig config,
                                               og.o_2 ShouldShowUpcomingVideoView, androidx.compose.runtime.k_2 composer,
                                               int $changed, int $default) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifeCycleOwner, "lifeCycleOwner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerItems, "playerItems");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickPlay, "onClickPlay");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickPlayNext, "onClickPlayNext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickPlayPrevious, "onClickPlayPrevious");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onVideoStateChange, "onVideoStateChange");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFullScreenClick, "onFullScreenClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ShouldShowUpcomingVideoView, "ShouldShowUpcomingVideoView");
        androidx.compose.runtime.p_2 $composer = (androidx.compose.runtime.p_2) composer;
        $composer.c0(300838751);
        VideoPlayerConfig config1 = config;
        int $dirty = $changed;
        // Bit 128 of $default marks config as not supplied, so a new VideoPlayerConfig(true) is
        // used in its place.
        if (($default & 128) != 0) {
            config1 = new VideoPlayerConfig(true);
            // 0xfe3fffff clears bits 22 to 24, the three-bit slot of the eighth parameter
            // (config). The caller's flags for that slot do not describe the substituted default,
            // so they must not be passed on.
            $dirty &= 0xfe3fffff;
        }

        og.o_2 composerHook = androidx.compose.runtime.q_2.a;

        $composer.b0(733328855);
        androidx.compose.ui.l_2 mo = androidx.compose.ui.l_2.c;
        j0_2 boxPolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, $composer);
        $composer.b0(-1323940314);
        int boxHash = b0_2.j($composer);
        l1_2 boxLocals = $composer.o();
        androidx.compose.ui.node.i_2.t.getClass();
        og.a nodeFactory = androidx.compose.ui.node.h_2.b;
        androidx.compose.runtime.internal.a boxContent = androidx.compose.ui.layout.r_2.p(mo);
        if (!($composer.a instanceof androidx.compose.runtime.d_2)) {
            b0_2.q();
            throw null;
        }
        $composer.e0();
        if ($composer.M) {
            $composer.n(nodeFactory);
        } else {
            $composer.o0();
        }
        z_2.o($composer, boxPolicy, androidx.compose.ui.node.h_2.g);
        z_2.o($composer, boxLocals, androidx.compose.ui.node.h_2.f);
        og.n_2 setHash = androidx.compose.ui.node.h_2.j;
        boolean inserting = $composer.M;
        if (inserting || !kotlin.jvm.internal.Intrinsics.areEqual($composer.F(), boxHash)) {
            a5.b_2.x(boxHash, $composer, boxHash, setHash);
        }
        a5.b_2.y(0, boxContent, new b2_2($composer), $composer, 2058660585);

        com.quatavia.mobile.design.widgets.videoplayer.VideoItem current = playerItems.current;
        Log.d("VideoPlayerControl", "current: " + (current != null ? current.id : null) + " " + (current != null ? current.title : null));
        $composer.b0(1370041587);
        // With no current item the box stays empty. The log line above then prints "null null" for
        // id and title.
        if (current != null) {
            String platform = current.platform;
            // Only the platforms "youtube" and "vimeo" get a player. Any other value, including
            // null, draws nothing and only logs "else".
            if (kotlin.jvm.internal.Intrinsics.areEqual(platform, "youtube")) {
                $composer.b0(-1738375926);
                com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerKt.YoutubeVideoPlayer(lifeCycleOwner,
                        null,
                        current,
                        onVideoStateChange,
                        config1,
                        com.bumptech.glide.d_2.h($composer, 1379896093, new TVDetailVideoPlayerViewKt$TVDetailVideoView$1$1$1(playerItems, ShouldShowUpcomingVideoView)),
                        $composer,
                        0x30208 | $dirty >> 6 & 0x1c00 | VideoPlayerConfig.$stable << 12 | $dirty >> 9 & 0xe000,
                        2);
                $composer.t(false);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(platform, "vimeo")) {
                $composer.b0(-1738375284);
                androidx.compose.runtime.internal.a upcomingContent = com.bumptech.glide.d_2.h($composer, -842188562, new TVDetailVideoPlayerViewKt$TVDetailVideoView$1$1$2(playerItems, ShouldShowUpcomingVideoView));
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
                $composer.t(false);
            } else {
                $composer.b0(-1738374516);
                $composer.t(false);
                Log.d("VideoPlayerControl", "else");
            }
        }
        a5.b_2.A($composer, false, false, true, false);
        $composer.t(false);
        t1_2 endScope = $composer.v();
        if (endScope != null) {
            // The stored object captures config1 rather than config, together with the original
            // $changed and $default.
            endScope.d = new TVDetailVideoPlayerViewKt$TVDetailVideoView$2(lifeCycleOwner, playerItems, onClickPlay, onClickPlayNext, onClickPlayPrevious, onVideoStateChange, onFullScreenClick, config1, ShouldShowUpcomingVideoView, $changed, $default);
        }
    }

    public static final void TVDetailView(d0_2 lifecycleOwner, TVDetailMarkerTwo viewModel,
                                          androidx.compose.runtime.k_2 composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        androidx.compose.runtime.p_2 $composer = (androidx.compose.runtime.p_2) composer;
        $composer.c0(-1697984878);
        og.o_2 composerHook = androidx.compose.runtime.q_2.a;

        // As in the pager, the current item starts as Pair(-1, null) until the view model's flow
        // emits.
        androidx.compose.runtime.e1_2 currentItem$delegate = androidx.lifecycle.compose.a.a(((TVDetailViewModel) viewModel).observeCurrentItem(), new Pair<>(-1, null), $composer, 72);

        androidx.compose.runtime.e1_2 tabs$delegate = androidx.lifecycle.compose.a.c(((TVDetailViewModel) viewModel).tabsState, $composer);

        com.tormevia.nmg.viewmodel.logininmain.ObservedFlow episodes = s0_2.C(((TVDetailViewModel) viewModel).episodeList);
        // Player items are derived from the selected index together with the episode list. A
        // change in either produces new items.
        w1_2 playerItemsFlow = new w1_2(((TVDetailViewModel) viewModel).selectedIndexState, episodes, new TVDetailViewModel$playerItems$1(null));
        com.tormevia.nmg.viewmodel.logininmain.ObservedFlow distinctPlayerItems = s0_2.C(new androidx.datastore.core.q_2(playerItemsFlow, 2));

        // Until the first emission, the player sees a VideoPlayerControlItems with all three
        // fields null. TVDetailVideoView then finds no current item and draws no player.
        androidx.compose.runtime.e1_2 playerItems$delegate = z_2.i(distinctPlayerItems, new com.quatavia.mobile.design.widgets.videoplayer.VideoPlayerControlItems(null, null, null), null, $composer, 72, 2);

        androidx.compose.runtime.e1_2 playerConfig$delegate = androidx.lifecycle.compose.a.c(((TVDetailViewModel) viewModel).playerConfig, $composer);

        $composer.b0(184103797);
        // The page-count provider is rebuilt only when tabs$delegate itself differs. The provider
        // reads the tab state through the delegate, so the pager state keeps following tab
        // changes.
        boolean tabsChanged = $composer.f(tabs$delegate);
        Object pageCount = $composer.F();
        if (tabsChanged || pageCount == androidx.compose.runtime.j_2.a) {
            pageCount = new TVDetailViewKt$TVDetailView$pagerState$1$1(tabs$delegate);
            $composer.m0(pageCount);
        }
        og.a pageCountProvider = (og.a) pageCount;

        $composer.t(false);
        // pagerState takes its page count from the provider, so the pager and the tab row both
        // follow the same tab state.
        androidx.compose.foundation.pager.t_2 pagerState = androidx.compose.foundation.pager.w_2.a(pageCountProvider, $composer);

        j3_2.a(null,
                null,
                com.bumptech.glide.d_2.h($composer, -1939819625, new TVDetailViewKt$TVDetailView$1(lifecycleOwner, viewModel, playerItems$delegate, playerConfig$delegate, 10)),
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
                com.bumptech.glide.d_2.h($composer, 2007734480, new TVDetailViewKt$TVDetailView$2(currentItem$delegate, viewModel, pagerState, tabs$delegate)),
                $composer,
                0x180,
                12582912,
                131067);
        t1_2 endScope = $composer.v();
        if (endScope != null) {
            endScope.d = new TVDetailViewKt$TVDetailView$3(lifecycleOwner, viewModel, $changed);
        }

    }

    /**
     * Throws {@link IllegalStateException} with "state should be: " and the description when
     * {@code expression} is false.
     */
    public static void checkState(String description, boolean expression) {
        if (!expression) {
            throw new IllegalStateException("state should be: ".concat(description));
        }
    }


    /**
     * Throws IllegalArgumentException when expression is false. The message is "state should be: "
     * followed by description.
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
        // description is read only when value is null. A null description in that case makes
        // concat throw NullPointerException.
        if (value == null) {
            throw new IllegalArgumentException(description.concat(" can not be null"));
        }
    }

    /**
     * The value returned for $this$imageLoader must be a GlideRequestManager, or the cast throws
     * ClassCastException.
     */
    public static com.tormevia.nmg.utils.GlideRequestManager getImageLoader(Context $this$imageLoader) {
        return (com.tormevia.nmg.utils.GlideRequestManager) com.bumptech.glide.b_2.c($this$imageLoader).f($this$imageLoader);
    }

    /**
     * Fuses the flow, using the empty context, capacity -3 and {@code SUSPEND} for every bit set in
     * {@code mask}.
     */
    public static kotlinx.coroutines.flow.g_2 buffer$default(kotlinx.coroutines.flow.internal.o_2 $this$buffer,
                                                             ug.d_2 context, int capacity,
                                                             BufferOverflow onBufferOverflow, int mask) {
        // Each set bit of mask replaces one argument with its default. Bit 1 uses the empty
        // context, bit 2 uses capacity -3 and bit 4 uses SUSPEND. With mask 7 all three passed
        // values are ignored, and with mask 0 all three are used as given.
        return $this$buffer.b((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? -3 : capacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    /**
     * Registers {@code handler} on the job; bit 1 of {@code mask} clears the first flag, bit 2 sets the second.
     */
    public static l0_2 openSubscription$default(kotlinx.coroutines.a1_2 $this$openSubscription,
                                                boolean onCancelling,
                                                d1_2 handler, int mask) {
        // Bit 1 forces the first flag to false whatever onCancelling holds. The second flag is
        // true only when bit 2 is set, since no value for it is taken from the caller.
        return $this$openSubscription.E((mask & 1) != 0 ? false : onCancelling, (mask & 2) != 0, handler);
    }

    /**
     * Returns a random int from the inclusive range range.a..range.b, with each value equally
     * likely. An empty range (first greater than last) throws IllegalArgumentException and names
     * the range in the message.
     */
    public static final int nextIntInRange(Random$Default $this$nextIntInRange, sg.j_2 range) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$nextIntInRange, "<this>");
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        } else {
            int first = range.a;
            int last = range.b;
            int nextInt;
            // The range is inclusive at both ends, but nextInt(from, until) excludes its upper
            // bound, so the bound is raised by one here. For 5..9 this calls nextInt(5, 10), which
            // gives 5 through 9.
            if (last < Integer.MAX_VALUE) {
                last++;
                nextInt = $this$nextIntInRange.nextInt(first, last);
            } else if (first > Integer.MIN_VALUE) {
                first--;
                nextInt = $this$nextIntInRange.nextInt(first, last) + 1;
            } else {
                // Only Integer.MIN_VALUE..Integer.MAX_VALUE reaches this branch. That range is
                // every int, so the unbounded nextInt() covers it exactly.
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
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /**
     * Creates a coroutine that runs $this$callSuspend on receiver, reporting to completion, and
     * starts it through the intercepted continuation.
     */
    public static void callSuspend(og.n_2 $this$callSuspend,
                                   Object receiver, kotlin.coroutines.d_2 completion) {
        try {
            kotlin.coroutines.d_2 intercepted = com.tormevia.nmg.utils.ViewUtils2.intercepted(
                    com.tormevia.nmg.utils.ViewUtils2.createCoroutineUnintercepted($this$callSuspend, receiver, completion));

            kotlinx.coroutines.internal.a.e(null,
                    Result.constructor_impl(kotlin.n_2.a),
                    intercepted);
        } catch (Throwable e) {
            // If starting the coroutine throws, completion is first resumed with the failure and
            // the throwable is then rethrown. The caller and the continuation both see the same
            // error.
            completion.resumeWith(Result.constructor_impl(kotlin.g_2.a(e)));
            throw e;
        }
    }

    /**
     * A kotlinx.coroutines.r_2 becomes a failed Result carrying its field a. Any other object,
     * including null, becomes a successful Result holding that same object.
     */
    public static final Object asResult(Object $this$asResult) {
        return $this$asResult instanceof kotlinx.coroutines.r_2
                ? Result.constructor_impl(kotlin.g_2.a(((kotlinx.coroutines.r_2) $this$asResult).a))
                : Result.constructor_impl($this$asResult);
    }

    /**
     * The error is handed to b_2.s and not thrown here, so the caller keeps running. For class Foo
     * the message reads "It is not allowed to subscribe with a(n) Foo multiple times…".
     */
    public static void reportDuplicateSubscription(Class clazz) {
        com.skydoves.landscapist.b_2.s(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + clazz.getName() + " multiple times. Please create a fresh instance of " + clazz.getName() + " and subscribe that to the target source instead."));
    }

    /**
     * Sets indices fromIndex (inclusive) to toIndex (exclusive) to null. When fromIndex is at
     * least toIndex, nothing changes. Indices outside the array throw
     * ArrayIndexOutOfBoundsException once the loop reaches them.
     */
    public static final void fillNulls(int fromIndex, int toIndex, Object[] $this$fillNulls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$fillNulls, "<this>");
        int index = fromIndex;

        for (; index < toIndex; ++index) {
            $this$fillNulls[index] = null;
        }
    }

    /**
     * Stores each element of codecSpecificData as a buffer under a key built from "csd-" and its
     * list index, in list order. Every element must be a byte[], or the cast throws
     * ClassCastException. An empty list sets no keys.
     */
    public static void setCodecSpecificData(MediaFormat mediaFormat, List codecSpecificData) {
        for (int i = 0; i < codecSpecificData.size(); i++) {
            byte[] data = (byte[]) codecSpecificData.get(i);

            // ByteBuffer.wrap does not copy, so later changes to the byte array show through the
            // buffer stored in mediaFormat.
            mediaFormat.setByteBuffer(a5.b_2.j(
                    "csd-",
                    i)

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

    /**
     * Throws a ParserException for a malformed container, with message and no cause, when
     * condition is false.
     */
    public static void checkMalformedContainer(String message, boolean condition) throws ParserException {
        if (!condition) {
            throw ParserException.createForMalformedContainer(message, null);
        }
    }

    /**
     * Looks at up to 16 code points of the first 64 bytes; false on a control character that is not whitespace.
     */
    public static final boolean isPlainText(okio.j_2 $this$isProbablyUtf8) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$isProbablyUtf8, "<this>");

        try {
            okio.j_2 prefix = new okio.j_2();

            // At most 64 bytes are copied into prefix. A 10-byte buffer copies all 10, and a
            // 500-byte buffer copies only the first 64.
            long byteCount = $this$isProbablyUtf8.b;

            $this$isProbablyUtf8.i(0L,
                    byteCount > 64L ? 64L : byteCount,
                    prefix);

            for (int i = 0; i < 16; i++) {
                // An empty buffer, or one whose prefix runs out before 16 code points, returns
                // true. Reaching the end is not treated as binary.
                if (prefix.y()) {
                    return true;
                }

                int codePoint = prefix.c0();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Converts value from sourceUnit to targetUnit through TimeUnit.convert, which truncates and
     * saturates. 1500 milliseconds to seconds gives 1. A result past the long range is clamped to
     * Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping.
     */
    public static final long convertDurationUnitOverflow(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final q.o_2 wrapArray(Object[] array) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "array");
        return new q.o_2(array);
    }

    /**
     * Reads a system property through {@code getprop}; null when reading fails.
     */
    public static final String getSystemProperty(String name) {
        BufferedReader br = null;
        try {
            // name is appended directly to the command string.
            Process p = Runtime.getRuntime().exec("getprop ".concat(name));

            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p, "p");
            br = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            String line = br.readLine();
            br.close();
            return line;
        } catch (IOException exx) {
            exx.printStackTrace();
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException exx) {
                    exx.printStackTrace();
                }
            }
        }
    }

    public static Object fetchWithDefaults(
            AuthRepository repository, String token, String deviceBrand, String deviceModel, Boolean fetchMpumHost
            , kotlin.coroutines.d_2 completion, int switchingField) {
        String resolvedModel;
        String resolvedBrand;
        // Bit 2 of switchingField drops deviceBrand and bit 4 drops deviceModel. For 6 both go out
        // as null, and for 0 both pass through. No bit affects token or fetchMpumHost.
        if ((switchingField & 2) != 0) {
            resolvedBrand = null;
        } else {
            resolvedBrand = deviceBrand;
        }

        if ((switchingField & 4) != 0) {
            resolvedModel = null;
        } else {
            resolvedModel = deviceModel;
        }

        // repository must be a RepositoryImp, or the cast throws ClassCastException. The fourth
        // argument of fetch is always null here.
        return ((com.tormevia.nmg.net.RepositoryImp) repository).fetch(token, resolvedBrand, resolvedModel, null, fetchMpumHost, completion);
    }
}
