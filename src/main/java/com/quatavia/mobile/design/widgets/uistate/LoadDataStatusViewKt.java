package com.quatavia.mobile.design.widgets.uistate;

import androidx.compose.foundation.layout.e1_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.material.e3_2;
import androidx.compose.material.w4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.g_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.layout.r_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.text.b0_2;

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

public abstract class LoadDataStatusViewKt {
    /**
     * Picks one of four slots from the ordinal of loadDataStatusModel.loadDataStatus and draws it
     * inside a full-size box. Bits 2, 4, 8 and 16 of defaultMask mean "use the default" for
     * contentView, loadingView, errorView and emptyView. For example, defaultMask 2 leaves
     * contentView null, so status 0 draws an empty box.
     */
    public static final void LoadDataStatusView(final LoadDataStatusModel loadDataStatusModel, og.p_2 contentView, og.p_2 loadingView, og.p_2 errorView, og.p_2 emptyView, k_2 composer, final int changed, final int defaultMask) {
        Intrinsics.checkNotNullParameter(loadDataStatusModel, "loadDataStatusModel");
        p_2 composerImpl = (p_2) composer;
        composerImpl.c0(-1950336810);
        // Track which arguments changed so the group can be skipped.
        int dirty = (defaultMask & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? (composerImpl.f(loadDataStatusModel) ? 4 : 2) | changed : changed;
        // Each parameter owns a 3-bit field in dirty: contentView is masked by 112 and gets 32
        // when it compared different, 16 when equal, and 48 when defaulted. The later slots repeat
        // this pattern shifted left by 3 each time (896, 7168, 57344).
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.h(contentView) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.h(loadingView) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(errorView) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.h(emptyView) ? 16384 : 8192;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192, so the body is skipped only when bit 0 is clear and
        // every one of the five fields holds its "equal" value. A defaulted field such as 48 masks
        // down to 16, so defaults never block skipping.
        if ((46811 & dirty) == 9362 && composerImpl.B()) {
            composerImpl.V();
        } else {
            // Defaults are filled in only on the non-skip path. On the skip path the parameters
            // stay as they were passed in.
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
            og.o_2 composerOperation = androidx.compose.runtime.q_2.a;
            // Ordinal 0 shows contentView, 1 loadingView, 2 emptyView and 3 errorView. Reordering
            // the status constants changes which slot is shown.
            int ordinal = loadDataStatusModel.loadDataStatus.ordinal();
            androidx.compose.foundation.layout.r_2 boxScopeInstance = androidx.compose.foundation.layout.r_2.a_2;
            g_2 alignment = androidx.compose.ui.a.a;
            // Each status is shown in its own full-size box with the matching slot inside.
            if (ordinal == 0) {
                composerImpl.b0(-817201997);
                androidx.compose.ui.o_2 modifier = e1_2.e(l_2.c);
                composerImpl.b0(733328855);
                j0_2 measurePolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composerImpl);
                composerImpl.b0(-1323940314);
                int compositeKeyHash = kotlinx.coroutines.b0_2.j(composerImpl);
                l1_2 localMap = composerImpl.o();
                androidx.compose.ui.node.i_2.t.getClass();
                og.a nodeFactory = h_2.b;
                androidx.compose.runtime.internal.a materializer = r_2.p(modifier);
                if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                    kotlinx.coroutines.b0_2.q();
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
                og.n_2 setCompositeKeyHash = h_2.j;
                if (composerImpl.M || !Intrinsics.areEqual(composerImpl.F(), Integer.valueOf(compositeKeyHash))) {
                    a5.b_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                a5.b_2.y(0, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
                composerImpl.b0(-817201912);
                if (contentView != null) {
                    // Shifting dirty left by 3 moves the model's field from the first parameter
                    // position to the second, matching the slot's (boxScope, model) order. The 6
                    // marks boxScope as static. For example, a changed model gives 4 << 3 = 32,
                    // and the slot receives 38.
                    contentView.invoke(boxScopeInstance, loadDataStatusModel, composerImpl, ((dirty << 3) & 112) | 6);
                }
                a5.b_2.A(composerImpl, false, false, true, false);
                composerImpl.t(false);
                composerImpl.t(false);
            } else {
                if (ordinal == 1) {
                    composerImpl.b0(-817201778);
                    androidx.compose.ui.o_2 modifier = e1_2.e(l_2.c);
                    composerImpl.b0(733328855);
                    j0_2 measurePolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composerImpl);
                    composerImpl.b0(-1323940314);
                    int compositeKeyHash = kotlinx.coroutines.b0_2.j(composerImpl);
                    l1_2 localMap = composerImpl.o();
                    androidx.compose.ui.node.i_2.t.getClass();
                    og.a nodeFactory = h_2.b;
                    androidx.compose.runtime.internal.a materializer = r_2.p(modifier);
                    if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                        kotlinx.coroutines.b0_2.q();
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
                    og.n_2 setCompositeKeyHash = h_2.j;
                    if (composerImpl.M || !Intrinsics.areEqual(composerImpl.F(), Integer.valueOf(compositeKeyHash))) {
                        a5.b_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    a5.b_2.y(0, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
                    composerImpl.b0(-817201693);
                    // A null slot still gets its box, so the layout keeps the same size while
                    // nothing is drawn inside it.
                    if (loadingView != null) {
                        loadingView.invoke(boxScopeInstance, loadDataStatusModel, composerImpl, ((dirty << 3) & 112) | 6);
                    }
                    a5.b_2.A(composerImpl, false, false, true, false);
                    composerImpl.t(false);
                    composerImpl.t(false);
                } else if (ordinal == 2) {
                    composerImpl.b0(-817201346);
                    androidx.compose.ui.o_2 modifier = e1_2.e(l_2.c);
                    composerImpl.b0(733328855);
                    j0_2 measurePolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composerImpl);
                    composerImpl.b0(-1323940314);
                    int compositeKeyHash = kotlinx.coroutines.b0_2.j(composerImpl);
                    l1_2 localMap = composerImpl.o();
                    androidx.compose.ui.node.i_2.t.getClass();
                    og.a nodeFactory = h_2.b;
                    androidx.compose.runtime.internal.a materializer = r_2.p(modifier);
                    if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                        kotlinx.coroutines.b0_2.q();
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
                    og.n_2 setCompositeKeyHash = h_2.j;
                    if (composerImpl.M || !Intrinsics.areEqual(composerImpl.F(), Integer.valueOf(compositeKeyHash))) {
                        a5.b_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    a5.b_2.y(0, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
                    composerImpl.b0(-817201263);
                    if (emptyView != null) {
                        emptyView.invoke(boxScopeInstance, loadDataStatusModel, composerImpl, ((dirty << 3) & 112) | 6);
                    }
                    a5.b_2.A(composerImpl, false, false, true, false);
                    composerImpl.t(false);
                    composerImpl.t(false);
                } else if (ordinal != 3) {
                    composerImpl.b0(-817201159);
                    composerImpl.t(false);
                } else {
                    composerImpl.b0(-817201561);
                    androidx.compose.ui.o_2 modifier = e1_2.e(l_2.c);
                    composerImpl.b0(733328855);
                    j0_2 measurePolicy = androidx.compose.foundation.layout.p_2.c(alignment, false, composerImpl);
                    composerImpl.b0(-1323940314);
                    int compositeKeyHash = kotlinx.coroutines.b0_2.j(composerImpl);
                    l1_2 localMap = composerImpl.o();
                    androidx.compose.ui.node.i_2.t.getClass();
                    og.a nodeFactory = h_2.b;
                    androidx.compose.runtime.internal.a materializer = r_2.p(modifier);
                    if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                        kotlinx.coroutines.b0_2.q();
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
                    og.n_2 setCompositeKeyHash = h_2.j;
                    if (composerImpl.M || !Intrinsics.areEqual(composerImpl.F(), Integer.valueOf(compositeKeyHash))) {
                        a5.b_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    // Error uses the fourth ordinal but errorView is the third parameter, so its
                    // group key and the parameter position do not follow the same order.
                    a5.b_2.y(0, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
                    composerImpl.b0(-817201478);
                    if (errorView != null) {
                        errorView.invoke(boxScopeInstance, loadDataStatusModel, composerImpl, ((dirty << 3) & 112) | 6);
                    }
                    a5.b_2.A(composerImpl, false, false, true, false);
                    composerImpl.t(false);
                    composerImpl.t(false);
                }
            }
        }
        t1_2 scope = composerImpl.v();
        if (scope == null) {
            return;
        }
        // The restart lambda receives the original changed and defaultMask, not dirty, so defaults
        // are resolved again on every rerun.
        scope.d = new LoadDataStatusViewKt$LoadDataStatusView$5(loadDataStatusModel, contentView, loadingView, errorView, emptyView, changed, defaultMask);
    }

    /**
     * Default loading slot: a row holding a progress indicator in the theme's progress color and
     * the load_more string. The row is padded by the skin padding and its children are spaced by
     * that same padding.
     */
    public static final void DefaultLoadingView(q_2 boxScope, LoadDataStatusModel loadDataStatusModel, k_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(boxScope, "boxScope");
        Intrinsics.checkNotNullParameter(loadDataStatusModel, "loadDataStatusModel");
        p_2 composerImpl = (p_2) composer;
        composerImpl.c0(-1155121144);
        // Only boxScope's field decides skipping (11 = 1 + 2 + 8, match value 2). The model is
        // never read here, so a model change by itself does not redraw this view.
        if ((((changed & 14) == 0 ? (composerImpl.f(boxScope) ? 4 : 2) | changed : changed) & 11) == 2 && composerImpl.B()) {
            composerImpl.V();
        } else {
            og.o_2 composerOperation = androidx.compose.runtime.q_2.a;
            androidx.compose.ui.o_2 modifier = androidx.compose.foundation.layout.a.p(boxScope.a(l_2.c, androidx.compose.ui.a.d), NMGThemeAccessorsKt.getSkin(composerImpl).padding);
            androidx.compose.foundation.layout.e_2 defaultArrangement = androidx.compose.foundation.layout.k_2.a;
            i_2 spacedArrangement = androidx.compose.foundation.layout.k_2.g(NMGThemeAccessorsKt.getSkin(composerImpl).padding);
            androidx.compose.ui.f_2 verticalAlignment = androidx.compose.ui.a.j;
            composerImpl.b0(693286680);
            j0_2 measurePolicy = y0_2.a(spacedArrangement, verticalAlignment, composerImpl);
            composerImpl.b0(-1323940314);
            int compositeKeyHash = kotlinx.coroutines.b0_2.j(composerImpl);
            l1_2 localMap = composerImpl.o();
            androidx.compose.ui.node.i_2.t.getClass();
            og.a nodeFactory = h_2.b;
            androidx.compose.runtime.internal.a materializer = r_2.p(modifier);
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                kotlinx.coroutines.b0_2.q();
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
            og.n_2 setCompositeKeyHash = h_2.j;
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.F(), Integer.valueOf(compositeKeyHash))) {
                a5.b_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            a5.b_2.y(0, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
            long indicatorColor = NMGThemeAccessorsKt.getColors(composerImpl).getProgressIndicatorColor();
            int indicatorConstant = q0.e_2.b;
            // The indicator color is read from the theme on each run, so a theme change shows up
            // on the next recomposition.
            e3_2.b(0.0f, 0, 6, 28, indicatorColor, 0L, composerImpl, e1_2.n(l_2.c, 25));
            w4_2.b(com.bumptech.glide.e_2.i0(R.string.load_more, composerImpl), null, NMGThemeAccessorsKt.getColors(composerImpl).getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((NMGTypography) NMGThemeAccessorsKt.getTypography(composerImpl)).eleRegular14, composerImpl, 0, 0, 65530);
            a5.b_2.A(composerImpl, false, true, false, false);
        }
        t1_2 scope = composerImpl.v();
        if (scope == null) {
            return;
        }
        scope.d = new LoadDataStatusViewKt$DefaultLoadingView$2(boxScope, loadDataStatusModel, changed);
    }

    /**
     * Default error slot: shows loadDataStatusModel.message in the theme text color with
     * eleRegular14, padded by the custom system padding. A null message draws nothing.
     */
    public static final void DefaultErrorView(q_2 boxScope, LoadDataStatusModel loadDataStatusModel, k_2 composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(boxScope, "boxScope");
        Intrinsics.checkNotNullParameter(loadDataStatusModel, "loadDataStatusModel");
        p_2 composerImpl = (p_2) composer;
        composerImpl.c0(2053331068);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.f(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.f(loadDataStatusModel) ? 32 : 16;
        }
        // 91 = 1 + 2 + 8 + 16 + 64 and 18 = 2 + 16: the body is skipped only when both boxScope
        // and the model compared equal and bit 0 is clear.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.V();
        } else {
            og.o_2 composerOperation = androidx.compose.runtime.q_2.a;
            String message = loadDataStatusModel.message;
            // This group is opened whether or not a message exists and is closed at the end, so a
            // message turning null keeps the group structure balanced.
            composerImpl.b0(1075526898);
            if (message != null) {
                composerImpl.b0(1075526926);
                androidx.compose.ui.o_2 boxModifier = boxScope.a(l_2.c, androidx.compose.ui.a.d);
                composerImpl.b0(2012398921);
                // Padding, typography and colors are each read inside their own open/close pair,
                // so every read keeps its own group.
                CustomSystem customSystem = (CustomSystem) composerImpl.l(CustomSystemKt.LocalCustomSystem);
                composerImpl.t(false);
                androidx.compose.ui.o_2 paddedModifier = androidx.compose.foundation.layout.a.p(boxModifier, customSystem.padding);
                composerImpl.b0(-101133849);
                NMGTypographyScheme typographyScheme = (NMGTypographyScheme) composerImpl.l(LocalNMGTypography.compositionLocal);
                composerImpl.t(false);
                b0_2 textStyle = ((NMGTypography) typographyScheme).eleRegular14;
                composerImpl.b0(-1196554842);
                AppColors appColors = (AppColors) composerImpl.l(LocalColorsKt.LocalColors);
                composerImpl.t(false);
                w4_2.b(message, paddedModifier, appColors.getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528);
                composerImpl.t(false);
            }
            composerImpl.t(false);
        }
        t1_2 scope = composerImpl.v();
        if (scope == null) {
            return;
        }
        scope.d = new LoadDataStatusViewKt$DefaultErrorView$2(boxScope, loadDataStatusModel, changed);
    }

    /**
     * Same layout and rules as DefaultErrorView, with its own group keys. The two are separate
     * copies, so changing one does not change the other.
     */
    public static final void DefaultEmptyView(q_2 boxScope, LoadDataStatusModel loadDataStatusModel, k_2 composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(boxScope, "boxScope");
        Intrinsics.checkNotNullParameter(loadDataStatusModel, "loadDataStatusModel");
        p_2 composerImpl = (p_2) composer;
        composerImpl.c0(-1199451113);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.f(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.f(loadDataStatusModel) ? 32 : 16;
        }
        // Both parameters must compare equal (18 under mask 91) before the body can be skipped.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.V();
        } else {
            og.o_2 composerOperation = androidx.compose.runtime.q_2.a;
            String message = loadDataStatusModel.message;
            composerImpl.b0(-1619801458);
            if (message != null) {
                composerImpl.b0(-1619801430);
                androidx.compose.ui.o_2 boxModifier = boxScope.a(l_2.c, androidx.compose.ui.a.d);
                composerImpl.b0(2012398921);
                CustomSystem customSystem = (CustomSystem) composerImpl.l(CustomSystemKt.LocalCustomSystem);
                composerImpl.t(false);
                androidx.compose.ui.o_2 paddedModifier = androidx.compose.foundation.layout.a.p(boxModifier, customSystem.padding);
                composerImpl.b0(-101133849);
                NMGTypographyScheme typographyScheme = (NMGTypographyScheme) composerImpl.l(LocalNMGTypography.compositionLocal);
                composerImpl.t(false);
                b0_2 textStyle = ((NMGTypography) typographyScheme).eleRegular14;
                composerImpl.b0(-1196554842);
                AppColors appColors = (AppColors) composerImpl.l(LocalColorsKt.LocalColors);
                composerImpl.t(false);
                w4_2.b(message, paddedModifier, appColors.getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528);
                composerImpl.t(false);
            }
            composerImpl.t(false);
        }
        t1_2 scope = composerImpl.v();
        if (scope == null) {
            return;
        }
        scope.d = new LoadDataStatusViewKt$DefaultEmptyView$2(boxScope, loadDataStatusModel, changed);
    }
}
