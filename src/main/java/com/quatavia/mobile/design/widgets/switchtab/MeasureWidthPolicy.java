/*
 * Serves as the layout policy that MeasureWidthOf remembers. Method a takes the one child and
 * passes it through q with the incoming constraints. It hands the a_2 field of that result to the
 * stored callback, then builds its return value with v_2.j from that number's intValue, the b
 * field and a wrapper around the same result. The four int-returning overrides pass their
 * arguments, plus this policy, straight to v_2 helpers.
 */
package com.quatavia.mobile.design.widgets.switchtab;

import androidx.compose.ui.layout.a1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.layout.k0_2;
import androidx.compose.ui.layout.m0_2;
import androidx.compose.ui.layout.v_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.u_2;

import functions.PageBundleProvider;

/**
 * Measures its single child, reports the child's width and lays it out unchanged.
 */
public final class MeasureWidthPolicy implements j0_2 {
    /**
     * Invoked on every run of a. MeasureWidthOf builds a new policy when the callback instance it
     * receives changes.
     */
    public final PageBundleProvider onWidthMeasured;

    public MeasureWidthPolicy(PageBundleProvider pageBundleProvider) {
        this.onWidthMeasured = pageBundleProvider;
    }

    @Override // androidx.compose.ui.layout.j0_2
    public final k0_2 a(m0_2 Layout, List list, long constraints) {
        Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(list, "list");
        // Exactly one child is required: an empty list or two children both end in
        // IllegalStateException before the callback runs.
        if (list.size() != 1) {
            throw new IllegalStateException("Check failed.".toString());
        }
        a1_2 placeable = ((i0_2) u_2.Y0(list)).q(constraints);
        Number number = placeable.a_2;
        this.onWidthMeasured.invoke(number);
        return v_2.j(Layout, number.intValue(), placeable.b, new SwitchTabRowKt$MeasureWidthOf$1$1$1(placeable));
    }

    @Override
    public final int b(androidx.compose.ui.node.a1_2 intrinsicScope, List list, int size) {
        return v_2.i(this, intrinsicScope, list, size);
    }

    @Override
    public final int c(androidx.compose.ui.node.a1_2 intrinsicScope, List list, int size) {
        return v_2.g(this, intrinsicScope, list, size);
    }

    @Override
    public final int d(androidx.compose.ui.node.a1_2 intrinsicScope, List list, int size) {
        return v_2.e(this, intrinsicScope, list, size);
    }

    @Override
    public final int e(androidx.compose.ui.node.a1_2 intrinsicScope, List list, int size) {
        return v_2.c(this, intrinsicScope, list, size);
    }
}
