/*
 * Lays out the nested scroll view's children: it sizes the layout to the incoming constraints and
 * hands placement to a lambda that receives the measurables, the constraints and the held scroll
 * state.
 */
package com.tormevia.nmg.journey.widget;

import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.layout.k0_2;
import androidx.compose.ui.layout.m0_2;
import androidx.compose.ui.layout.v_2;
import androidx.compose.ui.node.a1_2;

import kotlin.jvm.internal.Intrinsics;

import sizing.ConstraintSizes;

import java.util.List;

public final class NestedScrollViewMeasurePolicy implements j0_2 {
    /**
     * Not null-checked; the same state object goes to every placement lambda that a creates.
     */
    public final NestedScrollState scrollState;

    public NestedScrollViewMeasurePolicy(NestedScrollState scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final k0_2 a(m0_2 layoutScope, List list, long constraints) {
        Intrinsics.checkNotNullParameter(layoutScope, "$this$Layout");
        Intrinsics.checkNotNullParameter(list, "measurables");
        return v_2.j(layoutScope, ConstraintSizes.width(constraints), ConstraintSizes.height(constraints), new NestedScrollViewKt$NestedScrollView$2$1$1(list, constraints, this.scrollState));
    }

    @Override
    public final int b(a1_2 intrinsicScope, List list, int size) {
        return v_2.i(this, intrinsicScope, list, size);
    }

    @Override
    public final int c(a1_2 intrinsicScope, List list, int size) {
        return v_2.g(this, intrinsicScope, list, size);
    }

    @Override
    public final int d(a1_2 intrinsicScope, List list, int size) {
        return v_2.e(this, intrinsicScope, list, size);
    }

    @Override
    public final int e(a1_2 intrinsicScope, List list, int size) {
        return v_2.c(this, intrinsicScope, list, size);
    }
}
