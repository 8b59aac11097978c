/*
 * Renders card widgets as composable functions. Each one takes its data plus a composer and one or
 * two change-flag ints, and checks those flags to decide whether it may skip. If it does not skip,
 * it builds its layout nodes and then stores an object built from its original arguments on
 * whatever p.v() returns. CardView, PlaylistItem and VideoCardView all draw through
 * TopImageCardView, which lays out a URL image, an optional overlay callback and a content slot;
 * HorizontalCard and VerticalCard build their image requests themselves. Colors, typography and
 * spacing come from the LocalColors, LocalNMGTypography and LocalSkin values read through the
 * composer. Each changed int packs one three-bit slot per argument starting at bit 1 (masks 14,
 * 112, 896, 7168), and a second int, where present, flags arguments that take defaults.
 */
package com.quatavia.mobile.design.widgets.card;

import android.content.Context;

import androidx.compose.foundation.layout.e1_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.material.h2_2;
import androidx.compose.material.w4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.w2_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.s;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.layout.r_2;

import kotlin.jvm.internal.Intrinsics;

import com.quatavia.mobile.design.R$drawable;
import com.quatavia.mobile.design.R$string;
import com.quatavia.mobile.design.extensions.ModifierImpressionKt;
import com.quatavia.mobile.design.theme.AppColors;
import com.quatavia.mobile.design.theme.ColorsKt;
import com.quatavia.mobile.design.theme.DefaultNMGTypography;
import com.quatavia.mobile.design.theme.NMGThemeAccessorsKt;
import com.quatavia.mobile.design.theme.NMGTypography;
import com.quatavia.mobile.design.theme.Skin;
import com.quatavia.mobile.design.theme.SkinKt;
import com.quatavia.mobile.design.theme.TypographyKt;

import composition.LogFormatter;

import functions.Callback0;
import functions.Callback1;
import functions.Callback2;
import functions.Callback3;

import kotlin.reflect.w_2;

import kotlinx.coroutines.b0_2;

import scaling.ScaleMode;

import shapes.CornerShapes;
import shapes.RoundedShape;

import units.DimensionTokens;

/**
 * Holds only static functions and declares no fields, so every call works solely from its
 * arguments, the composer and the theme values it reads.
 */
public abstract class CardWidgetsKt {
    /**
     * Wraps TopImageCardView in a box built from an s.f background and the values 16 and 12. The
     * second argument is null, and changed1 = 2 marks it as defaulted. The content is a block
     * built from data and dirty. Passing 384 as changed fills the content slot, so
     * TopImageCardView skips its p.h comparison and counts the slot as unchanged (384 & 731 =
     * 128).
     */
    public static final void CardView(CardDataBase data, k_2 composer, int changed) {
        // A null data throws here, before any composer call, so getImageURL is never reached with
        // null.
        Intrinsics.checkNotNullParameter(data, "data");
        p_2 p = (p_2) composer;
        p.c0(919039976);
        int dirty = changed;
        // Mask 14 is data's slot. Only when the caller left it at 0 is p.f(data) consulted: true
        // adds 4, false adds 2. The skip mask 11 keeps bit 0 plus bits 1 and 3, so dirty = 2 can
        // skip, while 4, or any caller value with bit 0 set, forces the UI to be built.
        if ((changed & 14) == 0) {
            dirty |= p.f(data) ? 4 : 2;
        }
        // Skip when the arguments are unchanged and the composer allows skipping.
        if ((dirty & 11) == 2 && p.B()) {
            p.V();
        } else {
            Callback3 sourceMarker = q_2.a;
            androidx.compose.ui.o_2 background = androidx.compose.foundation.g_2.c(l_2.c, s.f, a0_2.a_2);
            int unusedInt = DimensionTokens.baseValue;
            androidx.compose.ui.o_2 modifier = androidx.compose.foundation.layout.a.q(background, 16, 12);
            p.b0(733328855);
            j0_2 measurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, p);
            p.b0(-1323940314);
            int compositeKeyHash = b0_2.j(p);
            l1_2 localMap = p.o();
            androidx.compose.ui.node.i_2.t.getClass();
            Callback0 factory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a materializer = r_2.p(modifier);
            // If b0_2.q() returns normally, throw null still raises a NullPointerException, so
            // nothing below runs unless p.a is a d_2.
            if (!(p.a instanceof androidx.compose.runtime.d_2)) {
                b0_2.q();
                throw null;
            }
            p.e0();
            // Exactly one of p.n(factory) and p.o0() runs on each pass, chosen by p.M; factory is
            // handed over only on the p.M path.
            if (p.M) {
                p.n(factory);
            } else {
                p.o0();
            }
            // The measure policy and local map are written before the key hash and before
            // materializeModifier, and every node block in this class keeps that same order.
            z_2.o(p, measurePolicy, androidx.compose.ui.node.h_2.g);
            z_2.o(p, localMap, androidx.compose.ui.node.h_2.f);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
            // updateCompositeKeyHash runs only when p.M is set or p.F() differs from the current
            // hash, so an unchanged hash is not written again.
            if (p.M || !Intrinsics.areEqual(p.F(), compositeKeyHash)) {
                LogFormatter.updateCompositeKeyHash(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash);
            }
            LogFormatter.materializeModifier(0, materializer, new b2_2(p), p, 2058660585);
            // The content block captures dirty rather than changed, so it sees data's slot after
            // the p.f comparison.
            TopImageCardView(data.getImageURL(), null, com.bumptech.glide.d_2.h(p, -689803304, new CardViewKt$CardView$1$1(data, dirty)), p, 384, 2);
            LogFormatter.endNodeGroups(p, false, true, false, false);
        }
        // Register the block that recomposes this card.
        t1_2 endRestartGroup = p.v();
        // When p.v() returns null nothing is stored. The object receives changed, not dirty, so a
        // later call starts again from the caller's own flags.
        if (endRestartGroup != null) {
            endRestartGroup.d = new CardViewKt$CardView$2(data, changed);
        }
    }

    /**
     * Places the footnote start and end strings in a row built from e1_2.e(l_2.c), spaced by the
     * skin's itemSpacing and aligned with androidx.compose.ui.a.i. Both strings share the
     * secondary-text color and the footnote style.
     */
    public static final void CardViewFootnote(CardDataBase data, k_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(data, "data");
        p_2 p = (p_2) composer;
        p.c0(1233472488);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= p.f(data) ? 4 : 2;
        }
        if ((dirty & 11) == 2 && p.B()) {
            p.V();
        } else {
            Callback3 sourceMarker = q_2.a;
            androidx.compose.ui.o_2 modifier = e1_2.e(l_2.c);
            androidx.compose.foundation.layout.e_2 defaultArrangement = androidx.compose.foundation.layout.k_2.a;
            p.b0(2012398921);
            // The LocalSkin value is cast to Skin without a check, so a value of any other type
            // throws ClassCastException here.
            Skin skin = (Skin) p.l(SkinKt.LocalSkin);
            p.t(false);
            // The gap between the two texts comes only from skin.itemSpacing; neither text call
            // adds its own spacing.
            androidx.compose.foundation.layout.i_2 arrangement = androidx.compose.foundation.layout.k_2.g(skin.itemSpacing);
            p.b0(693286680);
            j0_2 measurePolicy = y0_2.a(arrangement, androidx.compose.ui.a.i, p);
            p.b0(-1323940314);
            int compositeKeyHash = b0_2.j(p);
            l1_2 localMap = p.o();
            androidx.compose.ui.node.i_2.t.getClass();
            Callback0 factory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a materializer = r_2.p(modifier);
            if (!(p.a instanceof androidx.compose.runtime.d_2)) {
                b0_2.q();
                throw null;
            }
            p.e0();
            if (p.M) {
                p.n(factory);
            } else {
                p.o0();
            }
            z_2.o(p, measurePolicy, androidx.compose.ui.node.h_2.g);
            z_2.o(p, localMap, androidx.compose.ui.node.h_2.f);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
            if (p.M || !Intrinsics.areEqual(p.F(), compositeKeyHash)) {
                LogFormatter.updateCompositeKeyHash(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash);
            }
            LogFormatter.materializeModifier(0, materializer, new b2_2(p), p, 2058660585);
            p.b0(-1196554842);
            // Colors and typography are each read once and shared by both text calls, so the start
            // and end strings always match in color and style.
            AppColors colors = (AppColors) p.l(ColorsKt.LocalColors);
            p.t(false);
            long textColor = colors.getSecondaryText();
            p.b0(-101133849);
            NMGTypography typography = (NMGTypography) p.l(TypographyKt.LocalNMGTypography);
            p.t(false);
            // The cast to DefaultNMGTypography is needed to reach the footnote field; any other
            // NMGTypography implementation fails here with ClassCastException.
            androidx.compose.ui.text.b0_2 textStyle = ((DefaultNMGTypography) typography).footnote;
            // The two text calls differ only in their string, so swapping getFootnoteStart and
            // getFootnoteEnd swaps their order in the row.
            w4_2.b(data.getFootnoteStart(), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, p, 0, 0,
                    65530);
            w4_2.b(data.getFootnoteEnd(), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, p, 0, 0,
                    65530);
            LogFormatter.endNodeGroups(p, false, true, false, false);
        }
        t1_2 endRestartGroup = p.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CardViewFootnoteKt$CardViewFootnote$2(data, changed);
        }
    }

    /**
     * Draws data's headline in the headline style. It builds no layout node of its own, so where
     * the text sits depends entirely on its caller.
     */
    public static final void CardViewHeadline(CardDataBase data, k_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(data, "data");
        p_2 p = (p_2) composer;
        p.c0(430204520);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= p.f(data) ? 4 : 2;
        }
        if ((dirty & 11) == 2 && p.B()) {
            p.V();
        } else {
            Callback3 sourceMarker = q_2.a;
            String headline = data.getHeadline();
            p.b0(-101133849);
            // The headline style is read from LocalNMGTypography on every pass that is not
            // skipped, and it also needs the DefaultNMGTypography cast.
            NMGTypography typography = (NMGTypography) p.l(TypographyKt.LocalNMGTypography);
            p.t(false);
            w4_2.b(headline, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    ((DefaultNMGTypography) typography).headline, p, 0, 3120, 55294);
        }
        // The stored object keeps data and the original changed, just as in the other card
        // functions.
        t1_2 endRestartGroup = p.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CardViewHeadlineKt$CardViewHeadline$1(data, changed);
        }
    }

    /**
     * Draws a chip holding a play icon and the timecode text. The chip is placed through
     * boxScope.a with alignment androidx.compose.ui.a.h, so it must be called with the scope of
     * the box it sits in. Both arguments must be non-null.
     */
    public static final void CardViewTimeCodeOverlay(String timecode, androidx.compose.foundation.layout.q_2 boxScope, k_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(timecode, "timecode");
        Intrinsics.checkNotNullParameter(boxScope, "boxScope");
        p_2 p = (p_2) composer;
        p.c0(1630047120);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= p.f(timecode) ? 4 : 2;
        }
        // Mask 112 is boxScope's slot, bits 4–6: p.f(boxScope) true adds 32, false adds 16.
        if ((changed & 112) == 0) {
            dirty |= p.f(boxScope) ? 32 : 16;
        }
        // 91 keeps bit 0 plus two bits from each slot, and 18 = 2 + 16 is the value when both
        // slots report their lower flag. For example, changed = 0 with a differing timecode gives
        // 4 | 16 = 20, and 20 & 91 = 16, which is not 18, so the chip is built.
        if ((dirty & 91) == 18 && p.B()) {
            p.V();
        } else {
            Callback3 sourceMarker = q_2.a;
            l_2 base = l_2.c;
            // The same 4 feeds a.p before alignment, the rounded corner radius and the icon's a.t
            // call, so changing it changes all three together.
            float spacing = 4;
            int unusedInt = DimensionTokens.baseValue;
            // The fill color is passed as the raw long 4068705155L, and the shape is a corner
            // radius of spacing.
            androidx.compose.ui.o_2 modifier = androidx.compose.foundation.g_2.c(boxScope.a(androidx.compose.foundation.layout.a.p(base,
                    spacing), androidx.compose.ui.a.h), a0_2.d(4068705155L), CornerShapes.rounded(spacing));
            androidx.compose.foundation.layout.g_2 arrangement = androidx.compose.foundation.layout.k_2.e;
            androidx.compose.ui.f_2 alignment = androidx.compose.ui.a.j;
            p.b0(693286680);
            j0_2 measurePolicy = y0_2.a(arrangement, alignment, p);
            p.b0(-1323940314);
            int compositeKeyHash = b0_2.j(p);
            l1_2 localMap = p.o();
            androidx.compose.ui.node.i_2.t.getClass();
            Callback0 factory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a materializer = r_2.p(modifier);
            if (!(p.a instanceof androidx.compose.runtime.d_2)) {
                b0_2.q();
                throw null;
            }
            p.e0();
            if (p.M) {
                p.n(factory);
            } else {
                p.o0();
            }
            z_2.o(p, measurePolicy, androidx.compose.ui.node.h_2.g);
            z_2.o(p, localMap, androidx.compose.ui.node.h_2.f);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
            if (p.M || !Intrinsics.areEqual(p.F(), compositeKeyHash)) {
                LogFormatter.updateCompositeKeyHash(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash);
            }
            LogFormatter.materializeModifier(0, materializer, new b2_2(p), p, 2058660585);
            // The 14 passed after the three zeros goes to a.t together with spacing; only spacing
            // varies here, and the same pattern appears in HorizontalCard's headline modifier.
            androidx.compose.ui.o_2 iconModifier = androidx.compose.foundation.layout.a.t(base, spacing, 0.0F, 0.0F, 0.0F, 14);
            long color = s.f;
            // The icon and the text share color s.f, so both stay the same color on the chip fill.
            h2_2.b(com.bumptech.glide.c_2.v(R$drawable.play, p), "image description", iconModifier, color, p, 3512, 0);
            p.b0(-101133849);
            NMGTypography typography = (NMGTypography) p.l(TypographyKt.LocalNMGTypography);
            p.t(false);
            androidx.compose.ui.text.b0_2 textStyle = ((DefaultNMGTypography) typography).timecode;
            // dirty & 14 forwards timecode's slot into the text call's first slot, and 432 = 384 +
            // 48 pre-sets two more slots. For example, dirty = 18 passes 2 | 432 = 434.
            w4_2.b(timecode, androidx.compose.foundation.layout.a.p(base, 2), color, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, p, dirty & 14 | 432, 0, 65528);
            LogFormatter.endNodeGroups(p, false, true, false, false);
        }
        t1_2 endRestartGroup = p.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CardViewTimeCodeOverlayKt$CardViewTimeCodeOverlay$2(timecode, boxScope, changed);
        }
    }

    /**
     * Draws a strip built from e1_2.e and e1_2.f with 0.5, in the theme's divider color. With no
     * arguments, changed is tested as a whole: the strip is skipped only when changed is 0 and
     * p.B() is true.
     */
    public static final void DividerLine(k_2 composer, int changed) {
        p_2 p = (p_2) composer;
        p.c0(-1013956546);
        if (changed == 0 && p.B()) {
            p.V();
        } else {
            Callback3 sourceMarker = q_2.a;
            androidx.compose.ui.o_2 fillWidth = e1_2.e(l_2.c);
            int unusedInt = DimensionTokens.baseValue;
            androidx.compose.ui.o_2 modifier = e1_2.f(fillWidth, (float) 0.5);
            p.b0(-1196554842);
            AppColors colors = (AppColors) p.l(ColorsKt.LocalColors);
            p.t(false);
            // The divider color is read from LocalColors each time the body runs and is applied
            // with the a0_2.a_2 shape.
            androidx.compose.foundation.layout.p_2.a(androidx.compose.foundation.g_2.c(modifier, colors.getDivider(), a0_2.a_2), p, 0);
        }
        t1_2 endRestartGroup = p.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DividerLineKt$DividerLine$1(changed);
        }
    }

    /**
     * Builds a selectable card: a box whose background depends on selected, holding a row made of
     * an image box and the headline. changed1 flags defaults by value: 1 for data, 2 for selected
     * (false), 4 for trailingContent (null) and 8 for clickHandler (a shared INSTANCE object).
     */
    public static final void HorizontalCard(CardDataBase data, boolean selected, Callback3 trailingContent, Callback1 clickHandler, k_2 composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(data, "data");
        p_2 p = (p_2) composer;
        p.c0(-943445870);
        int dirty;
        // When data is flagged as defaulted, its slot is forced to 6 without calling p.f; 6 & 5851
        // = 2, so it counts as unchanged.
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (p.f(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits of changed1 mark the arguments that take their default value.
        int selectedDefault = changed1 & 2;
        if (selectedDefault != 0) {
            // A defaulted argument fills both bits of its slot (48 = 16 + 32, 384, 3072). Only the
            // lower bit survives the skip mask, so defaulted arguments never block skipping.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= p.g(selected) ? 32 : 16;
        }
        int trailingDefault = changed1 & 4;
        Callback3 trailing = trailingContent;
        if (trailingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // Callback slots are compared with p.h, unlike data (p.f) and selected (p.g).
            dirty |= p.h(trailingContent) ? 256 : 128;
        }
        int clickDefault = changed1 & 8;
        Callback1 onClick = clickHandler;
        if (clickDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= p.h(clickHandler) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and two bits of each of the four slots, and 1170 = 2 + 16 + 128 + 1024.
        // For example, changed = 0 with changed1 = 15 gives dirty = 6 | 48 | 384 | 3072 = 3510,
        // and 3510 & 5851 = 1170, so the card can be skipped.
        if ((dirty & 5851) == 1170 && p.B()) {
            p.V();
        } else {
            // Defaults are resolved only after the skip test, inside the branch that builds UI;
            // the resolved selected, trailing and onClick are what the restart object receives.
            if (selectedDefault != 0) {
                selected = false;
            }
            if (trailingDefault != 0) {
                trailing = null;
            }
            if (clickDefault != 0) {
                onClick = HorizontalCardKt$HorizontalCard$1.INSTANCE;
            }
            Callback3 sourceMarker = q_2.a;
            l_2 base = l_2.c;
            p.b0(-1158645627);
            long backgroundColor;
            // LocalColors is read for the background only when selected is true; otherwise s.f is
            // used without a lookup.
            if (selected) {
                p.b0(-1196554842);
                AppColors colors = (AppColors) p.l(ColorsKt.LocalColors);
                p.t(false);
                backgroundColor = colors.getSelectedBackground();
            } else {
                backgroundColor = s.f;
            }
            p.t(false);
            androidx.compose.ui.o_2 background = androidx.compose.foundation.g_2.c(base, backgroundColor, a0_2.a_2);
            int unusedInt = DimensionTokens.baseValue;
            // textPadding 12 is shared by the outer box's spacing and the headline's a.t offset,
            // so editing it moves both.
            float textPadding = 12;
            androidx.compose.ui.o_2 modifier = androidx.compose.foundation.layout.a.q(background, 16, textPadding);
            p.b0(733328855);
            androidx.compose.ui.g_2 topStart = androidx.compose.ui.a.a;
            j0_2 boxMeasurePolicy = androidx.compose.foundation.layout.p_2.c(topStart, false, p);
            p.b0(-1323940314);
            int boxKeyHash = b0_2.j(p);
            l1_2 boxLocalMap = p.o();
            androidx.compose.ui.node.i_2.t.getClass();
            Callback0 factory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a boxMaterializer = r_2.p(modifier);
            // The p.a check is computed once and reused for the three nested nodes, as are factory
            // and the three setters below.
            boolean hasApplier = p.a instanceof androidx.compose.runtime.d_2;
            if (!hasApplier) {
                b0_2.q();
                throw null;
            }
            p.e0();
            if (p.M) {
                p.n(factory);
            } else {
                p.o0();
            }
            Callback2 setMeasurePolicy = androidx.compose.ui.node.h_2.g;
            z_2.o(p, boxMeasurePolicy, setMeasurePolicy);
            Callback2 setLocalMap = androidx.compose.ui.node.h_2.f;
            z_2.o(p, boxLocalMap, setLocalMap);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
            if (p.M || !Intrinsics.areEqual(p.F(), boxKeyHash)) {
                LogFormatter.updateCompositeKeyHash(boxKeyHash, p, boxKeyHash, setCompositeKeyHash);
            }
            LogFormatter.materializeModifier(0, boxMaterializer, new b2_2(p), p, 2058660585);
            androidx.compose.ui.f_2 centerVertically = androidx.compose.ui.a.i;
            p.b0(693286680);
            j0_2 rowMeasurePolicy = y0_2.a(androidx.compose.foundation.layout.k_2.a, centerVertically, p);
            p.b0(-1323940314);
            int rowKeyHash = b0_2.j(p);
            l1_2 rowLocalMap = p.o();
            // The row materializes plain base with no extra modifiers; all sizing of the image
            // sits on imageModifier.
            androidx.compose.runtime.internal.a rowMaterializer = r_2.p(base);
            if (!hasApplier) {
                b0_2.q();
                throw null;
            }
            p.e0();
            if (p.M) {
                p.n(factory);
            } else {
                p.o0();
            }
            z_2.o(p, rowMeasurePolicy, setMeasurePolicy);
            z_2.o(p, rowLocalMap, setLocalMap);
            if (p.M || !Intrinsics.areEqual(p.F(), rowKeyHash)) {
                LogFormatter.updateCompositeKeyHash(rowKeyHash, p, rowKeyHash, setCompositeKeyHash);
            }
            LogFormatter.materializeModifier(0, rowMaterializer, new b2_2(p), p, 2058660585);
            // 1.7733333 × 75 = 133, so the ratio pairs with the 133 passed to e1_2.r as 133 to 75.
            androidx.compose.ui.o_2 imageModifier = androidx.compose.foundation.layout.a.g(e1_2.r(base, 133), 1.7733333F);
            p.b0(733328855);
            j0_2 imageBoxMeasurePolicy = androidx.compose.foundation.layout.p_2.c(topStart, false, p);
            p.b0(-1323940314);
            int imageBoxKeyHash = b0_2.j(p);
            l1_2 imageBoxLocalMap = p.o();
            androidx.compose.runtime.internal.a imageBoxMaterializer = r_2.p(imageModifier);
            if (!hasApplier) {
                b0_2.q();
                throw null;
            }
            p.e0();
            if (p.M) {
                p.n(factory);
            } else {
                p.o0();
            }
            z_2.o(p, imageBoxMeasurePolicy, setMeasurePolicy);
            z_2.o(p, imageBoxLocalMap, setLocalMap);
            if (p.M || !Intrinsics.areEqual(p.F(), imageBoxKeyHash)) {
                LogFormatter.updateCompositeKeyHash(imageBoxKeyHash, p, imageBoxKeyHash, setCompositeKeyHash);
            }
            LogFormatter.materializeModifier(0, imageBoxMaterializer, new b2_2(p), p, 2058660585);
            androidx.compose.foundation.layout.r_2 scope = androidx.compose.foundation.layout.r_2.a_2;
            RoundedShape shape = CornerShapes.rounded(4);
            // The image request is built from the Context read through
            // androidx.compose.ui.platform.j0_2.b, with the URL set on field c before the request
            // is built.
            coil.request.g_2 request = new coil.request.g_2((Context) p.l(androidx.compose.ui.platform.j0_2.b));
            request.c = data.getImageURL();
            request.b();
            coil.request.i_2 build = request.a();
            androidx.compose.ui.graphics.painter.b_2 placeholder = com.bumptech.glide.c_2.v(R$drawable.placeholder, p);
            String description = com.bumptech.glide.e_2.i0(R$string.description, p);
            ScaleMode contentScale = androidx.compose.ui.layout.g_2.d;
            p.b0(-1196554842);
            Callback3 colorsMarker = q_2.a;
            // localColors is kept in a local so that the same lookup key serves both the image
            // background and the headline color.
            w2_2 localColors = ColorsKt.LocalColors;
            AppColors colors = (AppColors) p.l(localColors);
            p.t(false);
            // shape is passed both to the background call and to g_2.b, so the image background
            // and the g_2.b step use the same 4-radius corners.
            w_2.a(build, description, androidx.compose.ui.draw.g_2.b(e1_2.d(androidx.compose.foundation.g_2.c(base, colors.getImageBackground(), shape)), shape),
                    placeholder, contentScale, p, 4104);
            // When selected is true, PlayNowOverlay is drawn and trailing is ignored; trailing is
            // drawn only when selected is false and trailing is non-null. A selected card
            // therefore never shows trailing content.
            if (!selected) {
                p.b0(1843594412);
                if (trailing != null) {
                    trailing.invoke(scope, p, 6);
                }
                p.t(false);
            } else {
                p.b0(1843594527);
                PlayNowOverlay(scope, p, 6);
                p.t(false);
            }
            LogFormatter.endNodeGroups(p, false, true, false, false);
            // onClick and data reach the headline only through the object handed to impression
            // along with the headline string; the card itself registers no other click handling.
            androidx.compose.ui.o_2 textModifier = ModifierImpressionKt.impression(e1_2.e(androidx.compose.foundation.layout.a.t(base,
                    textPadding, 0.0F, 0.0F, 0.0F, 14)), data.getHeadline(), new HorizontalCardKt$HorizontalCard$2$1$2(onClick, data));
            String headline = data.getHeadline();
            p.b0(-1196554842);
            AppColors textColors = (AppColors) p.l(localColors);
            p.t(false);
            long color = textColors.getPrimaryText();
            p.b0(-101133849);
            NMGTypography typography = (NMGTypography) p.l(TypographyKt.LocalNMGTypography);
            p.t(false);
            w4_2.b(headline, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                    ((DefaultNMGTypography) typography).headline, p, 0, 3120, 55288);
            // Of the three endNodeGroups calls, the first, placed after the image content, pairs
            // with the image box, and these last two pair with the row and then the outer box.
            LogFormatter.endNodeGroups(p, false, true, false, false);
            LogFormatter.endNodeGroups(p, false, true, false, false);
        }
        t1_2 endRestartGroup = p.v();
        if (endRestartGroup != null) {
            // The stored object carries the resolved defaults but the original changed and
            // changed1, so the default flags still apply on a later call.
            endRestartGroup.d = new HorizontalCardKt$HorizontalCard$3(data, selected, trailing, onClick, changed, changed1);
        }
    }

    /**
     * Covers its box with a modifier built from e1_2.d and an a0_2.q call that carries 0.75,
     * filled with s.b in a 4-radius shape. It then places the playing_now string with alignment
     * androidx.compose.ui.a.d.
     */
    public static final void PlayNowOverlay(androidx.compose.foundation.layout.q_2 boxScope, k_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(boxScope, "boxScope");
        p_2 p = (p_2) composer;
        p.c0(718775113);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= p.f(boxScope) ? 4 : 2;
        }
        if ((dirty & 11) == 2 && p.B()) {
            p.V();
        } else {
            Callback3 sourceMarker = q_2.a;
            l_2 base = l_2.c;
            // 131067 is passed together with 0.75 into a0_2.q; the other float arguments stay at
            // 0.
            androidx.compose.ui.o_2 translucent = a0_2.q(e1_2.d(base), 0.0F, 0.0F, 0.75F, 0.0F, 0.0F, null, false, 131067);
            long overlayColor = s.b;
            int unusedInt = DimensionTokens.baseValue;
            androidx.compose.ui.o_2 modifier = androidx.compose.foundation.g_2.c(translucent, overlayColor, CornerShapes.rounded(4));
            p.b0(733328855);
            j0_2 measurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, p);
            p.b0(-1323940314);
            int compositeKeyHash = b0_2.j(p);
            l1_2 localMap = p.o();
            androidx.compose.ui.node.i_2.t.getClass();
            Callback0 factory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a materializer = r_2.p(modifier);
            if (!(p.a instanceof androidx.compose.runtime.d_2)) {
                b0_2.q();
                throw null;
            }
            p.e0();
            if (p.M) {
                p.n(factory);
            } else {
                p.o0();
            }
            z_2.o(p, measurePolicy, androidx.compose.ui.node.h_2.g);
            z_2.o(p, localMap, androidx.compose.ui.node.h_2.f);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
            if (p.M || !Intrinsics.areEqual(p.F(), compositeKeyHash)) {
                LogFormatter.updateCompositeKeyHash(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash);
            }
            LogFormatter.materializeModifier(0, materializer, new b2_2(p), p, 2058660585);
            // The label is aligned through the fixed r_2.a_2 scope, not through the boxScope
            // argument.
            androidx.compose.ui.o_2 labelModifier = androidx.compose.foundation.layout.r_2.a_2.a(base, androidx.compose.ui.a.d);
            String label = com.bumptech.glide.e_2.i0(R$string.playing_now, p);
            long color = s.f;
            p.b0(-101133849);
            NMGTypography typography = (NMGTypography) p.l(TypographyKt.LocalNMGTypography);
            p.t(false);
            // The label sets s.f as its color, and 384 and 48 pre-set slots of the text call.
            w4_2.b(label, labelModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null,
                    ((DefaultNMGTypography) typography).overlayLabel, p, 384, 48, 63480);
            LogFormatter.endNodeGroups(p, false, true, false, false);
        }
        t1_2 endRestartGroup = p.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlayNowOverlayKt$PlayNowOverlay$2(boxScope, changed);
        }
    }

    /**
     * Uses the same outer box as CardView. TopImageCardView gets an overlay block built from the
     * box scope as well as a content block built from data and dirty.
     */
    public static final void PlaylistItem(CardDataBase data, k_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(data, "data");
        p_2 p = (p_2) composer;
        p.c0(39093224);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= p.f(data) ? 4 : 2;
        }
        if ((dirty & 11) == 2 && p.B()) {
            p.V();
        } else {
            Callback3 sourceMarker = q_2.a;
            androidx.compose.ui.o_2 background = androidx.compose.foundation.g_2.c(l_2.c, s.f, a0_2.a_2);
            int unusedInt = DimensionTokens.baseValue;
            androidx.compose.ui.o_2 modifier = androidx.compose.foundation.layout.a.q(background, 16, 12);
            p.b0(733328855);
            j0_2 measurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, p);
            p.b0(-1323940314);
            int compositeKeyHash = b0_2.j(p);
            l1_2 localMap = p.o();
            androidx.compose.ui.node.i_2.t.getClass();
            Callback0 factory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a materializer = r_2.p(modifier);
            if (!(p.a instanceof androidx.compose.runtime.d_2)) {
                b0_2.q();
                throw null;
            }
            p.e0();
            if (p.M) {
                p.n(factory);
            } else {
                p.o0();
            }
            z_2.o(p, measurePolicy, androidx.compose.ui.node.h_2.g);
            z_2.o(p, localMap, androidx.compose.ui.node.h_2.f);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
            if (p.M || !Intrinsics.areEqual(p.F(), compositeKeyHash)) {
                LogFormatter.updateCompositeKeyHash(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash);
            }
            LogFormatter.materializeModifier(0, materializer, new b2_2(p), p, 2058660585);
            androidx.compose.foundation.layout.r_2 scope = androidx.compose.foundation.layout.r_2.a_2;
            // 432 = 384 + 48 with changed1 = 0 fills both the overlay slot and the content slot,
            // so TopImageCardView compares neither with p.h.
            TopImageCardView(data.getImageURL(), com.bumptech.glide.d_2.h(p, -78076382, new PlaylistItemKt$PlaylistItem$1$1(scope)),
                    com.bumptech.glide.d_2.h(p, 321426392, new PlaylistItemKt$PlaylistItem$1$2(data, dirty)), p, 432, 0);
            LogFormatter.endNodeGroups(p, false, true, false, false);
        }
        t1_2 endRestartGroup = p.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlaylistItemKt$PlaylistItem$2(data, changed);
        }
    }

    /**
     * Lays out a column spaced by the skin's padding. The column holds a box with the URL image
     * and an optional overlay, followed by the caller's content. modifier is a callback invoked
     * with the box scope after the image; when it is null nothing else is drawn in that box.
     */
    public static final void TopImageCardView(String imageURL, Callback3 modifier, Callback2 content, k_2 composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(imageURL, "imageURL");
        Intrinsics.checkNotNullParameter(content, "content");
        p_2 p = (p_2) composer;
        p.c0(-413363928);
        int dirty;
        if ((changed1 & 1) != 0) {
            // A defaulted imageURL slot is forced to 6, which the skip mask reads as 2, so it
            // counts as unchanged.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (p.f(imageURL) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= p.h(modifier) ? 32 : 16;
        }
        if ((changed1 & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= p.h(content) ? 256 : 128;
        }
        // 731 keeps bit 0 plus two bits from each of the three slots, and 146 = 2 + 16 + 128. For
        // example, CardView's call gives dirty = 2 | 48 | 384 = 434 when the URL compares as 2,
        // and 434 & 731 = 146, so it can skip.
        if ((dirty & 731) == 146 && p.B()) {
            p.V();
        } else {
            // A defaulted modifier becomes null only in the building branch, after the skip test.
            if (modifierDefault != 0) {
                modifier = null;
            }
            Callback3 sourceMarker = q_2.a;
            // The corner radius comes from the skin's roundCorner, while VerticalCard and
            // HorizontalCard hard-code 4.
            RoundedShape shape = CornerShapes.rounded(NMGThemeAccessorsKt.getSkin(p).roundCorner);
            androidx.compose.foundation.layout.e_2 defaultArrangement = androidx.compose.foundation.layout.k_2.a;
            androidx.compose.foundation.layout.i_2 arrangement = androidx.compose.foundation.layout.k_2.g(NMGThemeAccessorsKt.getSkin(p).padding);
            p.b0(-483455358);
            l_2 base = l_2.c;
            j0_2 columnMeasurePolicy = u_2.a(arrangement, androidx.compose.ui.a.l, p);
            p.b0(-1323940314);
            int columnKeyHash = b0_2.j(p);
            l1_2 columnLocalMap = p.o();
            androidx.compose.ui.node.i_2.t.getClass();
            Callback0 factory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a columnMaterializer = r_2.p(base);
            boolean hasApplier = p.a instanceof androidx.compose.runtime.d_2;
            if (!hasApplier) {
                b0_2.q();
                throw null;
            }
            p.e0();
            if (p.M) {
                p.n(factory);
            } else {
                p.o0();
            }
            Callback2 setMeasurePolicy = androidx.compose.ui.node.h_2.g;
            z_2.o(p, columnMeasurePolicy, setMeasurePolicy);
            Callback2 setLocalMap = androidx.compose.ui.node.h_2.f;
            z_2.o(p, columnLocalMap, setLocalMap);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
            if (p.M || !Intrinsics.areEqual(p.F(), columnKeyHash)) {
                LogFormatter.updateCompositeKeyHash(columnKeyHash, p, columnKeyHash, setCompositeKeyHash);
            }
            LogFormatter.materializeModifier(0, columnMaterializer, new b2_2(p), p, 2058660585);
            p.b0(733328855);
            j0_2 boxMeasurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, p);
            p.b0(-1323940314);
            int boxKeyHash = b0_2.j(p);
            l1_2 boxLocalMap = p.o();
            androidx.compose.runtime.internal.a boxMaterializer = r_2.p(base);
            if (!hasApplier) {
                b0_2.q();
                throw null;
            }
            p.e0();
            if (p.M) {
                p.n(factory);
            } else {
                p.o0();
            }
            z_2.o(p, boxMeasurePolicy, setMeasurePolicy);
            z_2.o(p, boxLocalMap, setLocalMap);
            if (p.M || !Intrinsics.areEqual(p.F(), boxKeyHash)) {
                LogFormatter.updateCompositeKeyHash(boxKeyHash, p, boxKeyHash, setCompositeKeyHash);
            }
            LogFormatter.materializeModifier(0, boxMaterializer, new b2_2(p), p, 2058660585);
            androidx.compose.foundation.layout.r_2 scope = androidx.compose.foundation.layout.r_2.a_2;
            coil.request.g_2 request = new coil.request.g_2((Context) p.l(androidx.compose.ui.platform.j0_2.b));
            request.c = imageURL;
            request.b();
            coil.request.i_2 build = request.a();
            androidx.compose.ui.graphics.painter.b_2 placeholder = com.bumptech.glide.c_2.v(R$drawable.placeholder, p);
            String description = com.bumptech.glide.e_2.i0(R$string.description, p);
            ScaleMode contentScale = androidx.compose.ui.layout.g_2.d;
            // The image height is bounded by the skin's imageMinHeight and imageMaxHeight through
            // e1_2.g. Its background uses the theme's imageBackground, and shape is applied to
            // both the background and the g_2.b step.
            w_2.a(build, description,
                    e1_2.g(e1_2.e(androidx.compose.ui.draw.g_2.b(androidx.compose.foundation.g_2.c(base,
                    NMGThemeAccessorsKt.getColors(p).getImageBackground(), shape), shape)), NMGThemeAccessorsKt.getSkin(p).imageMinHeight,
                    NMGThemeAccessorsKt.getSkin(p).imageMaxHeight), placeholder, contentScale, p, 4104);
            p.b0(1800770338);
            if (modifier != null) {
                modifier.invoke(scope, p, 6);
            }
            LogFormatter.endNodeGroups(p, false, false, true, false);
            p.t(false);
            // dirty >> 6 moves the content slot (bits 7–9) down to bits 1–3, and & 14 isolates it.
            // For example, 384 becomes 6 and 128 becomes 2.
            LogFormatter.invokeContentAndEndGroups(dirty >> 6 & 14, content, p, false, true);
            p.t(false);
            p.t(false);
        }
        t1_2 endRestartGroup = p.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TopImageCardViewKt$TopImageCardView$2(imageURL, modifier, content, changed, changed1);
        }
    }

    /**
     * Builds a box with ratio 0.5625 and the sizes 224 and 126. Since 224 × 0.5625 = 126, the two
     * numbers fit the ratio. The image fills the box on an s.b background, and the tag sits over
     * it.
     */
    public static final void VerticalCard(CardDataBase data, k_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(data, "data");
        p_2 p = (p_2) composer;
        p.c0(1464225672);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= p.f(data) ? 4 : 2;
        }
        if ((dirty & 11) == 2 && p.B()) {
            p.V();
        } else {
            Callback3 sourceMarker = q_2.a;
            l_2 base = l_2.c;
            // 0.5625 = 9 / 16; changing it without changing 224 and 126 breaks their agreement.
            androidx.compose.ui.o_2 aspectRatio = androidx.compose.foundation.layout.a.g(base, 0.5625F);
            int unusedInt = DimensionTokens.baseValue;
            androidx.compose.ui.o_2 modifier = e1_2.t(e1_2.h(aspectRatio, 0.0F, 224, 1), 0.0F, 126, 1);
            p.b0(733328855);
            j0_2 measurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, p);
            p.b0(-1323940314);
            int compositeKeyHash = b0_2.j(p);
            l1_2 localMap = p.o();
            androidx.compose.ui.node.i_2.t.getClass();
            Callback0 factory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a materializer = r_2.p(modifier);
            if (!(p.a instanceof androidx.compose.runtime.d_2)) {
                b0_2.q();
                throw null;
            }
            p.e0();
            if (p.M) {
                p.n(factory);
            } else {
                p.o0();
            }
            z_2.o(p, measurePolicy, androidx.compose.ui.node.h_2.g);
            z_2.o(p, localMap, androidx.compose.ui.node.h_2.f);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
            if (p.M || !Intrinsics.areEqual(p.F(), compositeKeyHash)) {
                LogFormatter.updateCompositeKeyHash(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash);
            }
            LogFormatter.materializeModifier(0, materializer, new b2_2(p), p, 2058660585);
            androidx.compose.foundation.layout.r_2 scope = androidx.compose.foundation.layout.r_2.a_2;
            RoundedShape shape = CornerShapes.rounded(4);
            coil.request.g_2 request = new coil.request.g_2((Context) p.l(androidx.compose.ui.platform.j0_2.b));
            request.c = data.getImageURL();
            request.b();
            coil.request.i_2 build = request.a();
            androidx.compose.ui.graphics.painter.b_2 placeholder = com.bumptech.glide.c_2.v(R$drawable.placeholder, p);
            String description = com.bumptech.glide.e_2.i0(R$string.description, p);
            ScaleMode contentScale = androidx.compose.ui.layout.g_2.d;
            w_2.a(build, description, e1_2.d(androidx.compose.ui.draw.g_2.b(androidx.compose.foundation.g_2.c(base, s.b, shape), shape)),
                    placeholder, contentScale, p, 4104);
            String tag = data.getTag();
            p.b0(-1851277672);
            // The tag is drawn only when getTag() is non-null and has at least one character; null
            // and "" both leave the image bare.
            if (tag != null) {
                p.b0(-100583988);
                if (tag.length() > 0) {
                    long color = s.f;
                    p.b0(-101133849);
                    NMGTypography typography = (NMGTypography) p.l(TypographyKt.LocalNMGTypography);
                    p.t(false);
                    androidx.compose.ui.text.b0_2 tagStyle = ((DefaultNMGTypography) typography).tag;
                    // The tag gets spacing 8 and 12 and is aligned with androidx.compose.ui.a.f
                    // through the box scope, so it stays inside the image box.
                    androidx.compose.ui.o_2 tagModifier = scope.a(androidx.compose.foundation.layout.a.q(base, 8, 12),
                            androidx.compose.ui.a.f);
                    w4_2.b(tag, tagModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tagStyle, p, 384, 0,
                            65528);
                }
                p.t(false);
            }
            LogFormatter.endNodeGroups(p, false, false, true, false);
            p.t(false);
        }
        t1_2 endRestartGroup = p.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new VerticalCardKt$VerticalCard$2(data, changed);
        }
    }

    /**
     * Matches CardView, except that trailingContent is forwarded to TopImageCardView as the
     * overlay drawn with the image. changed1 value 1 defaults data and value 2 defaults
     * trailingContent to null.
     */
    public static final void VideoCardView(CardDataBase data, Callback3 trailingContent, k_2 composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(data, "data");
        p_2 p = (p_2) composer;
        p.c0(-1906191345);
        int dirty;
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (p.f(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int trailingDefault = changed1 & 2;
        if (trailingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= p.h(trailingContent) ? 32 : 16;
        }
        // Same two-slot test as in CardViewTimeCodeOverlay: 91 masks bit 0 and both slots, and 18
        // means both slots report their lower flag.
        if ((dirty & 91) == 18 && p.B()) {
            p.V();
        } else {
            // The null default is applied after the skip test and is passed both to
            // TopImageCardView and to the stored restart object.
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            Callback3 sourceMarker = q_2.a;
            androidx.compose.ui.o_2 background = androidx.compose.foundation.g_2.c(l_2.c, s.f, a0_2.a_2);
            int unusedInt = DimensionTokens.baseValue;
            androidx.compose.ui.o_2 modifier = androidx.compose.foundation.layout.a.q(background, 16, 12);
            p.b0(733328855);
            j0_2 measurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, p);
            p.b0(-1323940314);
            int compositeKeyHash = b0_2.j(p);
            l1_2 localMap = p.o();
            androidx.compose.ui.node.i_2.t.getClass();
            Callback0 factory = androidx.compose.ui.node.h_2.b;
            androidx.compose.runtime.internal.a materializer = r_2.p(modifier);
            if (!(p.a instanceof androidx.compose.runtime.d_2)) {
                b0_2.q();
                throw null;
            }
            p.e0();
            if (p.M) {
                p.n(factory);
            } else {
                p.o0();
            }
            z_2.o(p, measurePolicy, androidx.compose.ui.node.h_2.g);
            z_2.o(p, localMap, androidx.compose.ui.node.h_2.f);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.h_2.j;
            if (p.M || !Intrinsics.areEqual(p.F(), compositeKeyHash)) {
                LogFormatter.updateCompositeKeyHash(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash);
            }
            LogFormatter.materializeModifier(0, materializer, new b2_2(p), p, 2058660585);
            // Mask 112 covers the second slot in both functions, so dirty & 112 copies
            // trailingContent's flags straight into TopImageCardView's modifier slot, and 384
            // pre-sets content. For example, a compared-same trailing (16) passes 16 | 384 = 400.
            TopImageCardView(data.getImageURL(), trailingContent, com.bumptech.glide.d_2.h(p, 1231911935, new VideoCardViewKt$VideoCardView$1$1(data, dirty)),
                    p, dirty & 112 | 384, 0);
            LogFormatter.endNodeGroups(p, false, true, false, false);
        }
        t1_2 endRestartGroup = p.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new VideoCardViewKt$VideoCardView$2(data, trailingContent, changed, changed1);
        }
    }
}
