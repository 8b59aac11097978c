/*
 * Gallery composables for showing colors: ColorItem draws a title above a colored, bordered box
 * that prints the color in hex, CommonColorItems hands a list of colors to a grid call with
 * spacing 8, and toHexString builds the hex label. Both composables register a restart lambda at
 * the end, so a later recomposition can call them again with the same arguments.
 */
package com.quatavia.mobile.design.gallery;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.e1_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.material.w4_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.graphics.a0_2;
import androidx.compose.ui.graphics.m0_2;
import androidx.compose.ui.graphics.s;
import androidx.compose.ui.graphics.u0_2;
import androidx.compose.ui.l_2;
import androidx.compose.ui.layout.j0_2;
import androidx.compose.ui.layout.r_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.node.i_2;

import com.quatavia.mobile.design.theme.AppTypography;
import com.quatavia.mobile.design.theme.DefaultTypography;
import com.quatavia.mobile.design.theme.TypographyKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.b0_2;

import og.n_2;
import og.o_2;

public abstract class ColorItemKt {
	/**
	 * dirty merges changed with per-parameter bits: mask 14 covers the text and mask 112 covers
	 * colorValue, while bit 1 of defaults marks an omitted text and bit 2 an omitted color.
	 */
	public static final void ColorItem(String text, long colorValue, k_2 composer, int changed, int defaults) {
		p_2 composerImpl = (p_2) composer;
		composerImpl.c0(-1131446253);
		int titleDefault = defaults & 1;
		int dirty;
		String itemTitle;
		if (titleDefault != 0) {
			dirty = changed | 6;
			itemTitle = text;
		} else if ((changed & 14) == 0) {
			itemTitle = text;
			dirty = changed | (composerImpl.f(text) ? 4 : 2);
		} else {
			itemTitle = text;
			dirty = changed;
		}
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			// The color follows the same rule: 32 when e(colorValue) returns true, 16 otherwise.
			dirty |= composerImpl.e(colorValue) ? 32 : 16;
		}
		// For example, dirty 2 | 16 = 18 meets the test, and if B() also returns true the body is
		// replaced by V(); dirty 4 | 16 = 20 gives 20 & 91 = 16, so the body runs.
		if ((dirty & 91) == 18 && composerImpl.B()) {
			composerImpl.V();
		} else {
			if (titleDefault != 0) {
				// An omitted title becomes the empty string only when the body runs, and that
				// value is what the restart lambda below captures.
				itemTitle = "";
			}
			o_2 composerAction = q_2.a;
			g_2 arrangement = androidx.compose.foundation.layout.k_2.e;
			e_2 alignment = androidx.compose.ui.a.p;
			composerImpl.b0(-483455358);
			l_2 cardModifier = l_2.c;
			j0_2 measurePolicy = u_2.a(arrangement, alignment, composerImpl);
			composerImpl.b0(-1323940314);
			int j = b0_2.j(composerImpl);
			l1_2 compositionLocalMap = composerImpl.o();
			i_2.t.getClass();
			og.a factory = h_2.b;
			androidx.compose.runtime.internal.a materialize = r_2.p(cardModifier);
			// Both node emissions require this applier type; otherwise b0_2.q() is called and null
			// is thrown, so nothing after it runs.
			boolean validApplier = composerImpl.a instanceof d_2;
			if (!validApplier) {
				b0_2.q();
				throw null;
			}
			composerImpl.e0();
			if (composerImpl.M) {
				composerImpl.n(factory);
			} else {
				composerImpl.o0();
			}
			n_2 setMeasurePolicy = h_2.g;
			z_2.o(composerImpl, measurePolicy, setMeasurePolicy);
			n_2 setDensity = h_2.f;
			z_2.o(composerImpl, compositionLocalMap, setDensity);
			n_2 setCompositeKeyHash = h_2.j;
			// The composite key hash is written only for a newly created node (M true) or when the
			// stored value differs from j.
			if (composerImpl.M || !Intrinsics.areEqual(composerImpl.F(), Integer.valueOf(j))) {
				a5.b_2.x(j, composerImpl, j, setCompositeKeyHash);
			}
			a5.b_2.y(0, materialize, new b2_2(composerImpl), composerImpl, 2058660585);
			composerImpl.b0(-101133849);
			AppTypography typography = (AppTypography) composerImpl.l(TypographyKt.LocalTypography);
			composerImpl.t(false);
			w4_2.b(itemTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					((DefaultTypography) typography).label, composerImpl, dirty & 14, 0, 65534);
			int dpStable = q0.e_2.b;
			androidx.compose.ui.o_2 sizedModifier = e1_2.n(cardModifier, 100);
			m0_2 cardShape = a0_2.a_2;
			androidx.compose.ui.o_2 cardBackground = androidx.compose.foundation.g_2.c(
					androidx.compose.ui.draw.g_2.b(sizedModifier, cardShape), colorValue, cardShape);
			long borderColor = s.b;
			Intrinsics.checkNotNullParameter(cardBackground, "$this$border");
			u0_2 borderBrush = new u0_2(borderColor);
			// cardShape is passed to both modifier steps and to the border element, which has
			// width 1 and a brush built from borderColor, so all of them share one outline.
			androidx.compose.ui.o_2 cardWithBorder = cardBackground.f(new BorderModifierNodeElement(1, borderBrush, cardShape));
			composerImpl.b0(733328855);
			j0_2 rowMeasurPolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a.a, false, composerImpl);
			composerImpl.b0(-1323940314);
			int j2 = b0_2.j(composerImpl);
			l1_2 localMap = composerImpl.o();
			androidx.compose.runtime.internal.a materialize2 = r_2.p(cardWithBorder);
			if (!validApplier) {
				b0_2.q();
				throw null;
			}
			composerImpl.e0();
			if (composerImpl.M) {
				composerImpl.n(factory);
			} else {
				composerImpl.o0();
			}
			z_2.o(composerImpl, rowMeasurPolicy, setMeasurePolicy);
			z_2.o(composerImpl, localMap, setDensity);
			if (composerImpl.M || !Intrinsics.areEqual(composerImpl.F(), Integer.valueOf(j2))) {
				a5.b_2.x(j2, composerImpl, j2, setCompositeKeyHash);
			}
			a5.b_2.y(0, materialize2, new b2_2(composerImpl), composerImpl, 2058660585);
			a5.b_2.A(composerImpl, false, true, false, false);
			w4_2.b(toHexString(colorValue), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
					null, null, composerImpl, 0, 0, 131070);
			a5.b_2.A(composerImpl, false, true, false, false);
		}
		t1_2 v = composerImpl.v();
		if (v != null) {
			// The restart lambda keeps itemTitle and colorValue along with the original changed
			// and defaults flags.
			v.d = new ColorItemKt$ColorItem$2(itemTitle, colorValue, changed, defaults);
		}
	}


	public static final void CommonColorItems(List colors, k_2 composer, int changed) {
		Intrinsics.checkNotNullParameter(colors, "colors");
		p_2 composerImpl = (p_2) composer;
		composerImpl.c0(-1862552539);
		o_2 composerAction = q_2.a;
		int dpStable = q0.e_2.b;
		// b_2(128), plus the arrangement of 8 that k_2.g builds twice, goes to h_2.b along with a
		// content lambda that captures colors.
		androidx.compose.foundation.lazy.grid.b_2 colorWidth = new androidx.compose.foundation.lazy.grid.b_2(128);
		float f = 8;
		androidx.compose.foundation.layout.i_2 verticalArrangement = androidx.compose.foundation.layout.k_2.g(f);
		androidx.compose.foundation.lazy.grid.h_2.b(1769472, 414, null, androidx.compose.foundation.layout.k_2.g(f),
				verticalArrangement, null, colorWidth, null, composerImpl, null,
				new CommonColorItemsKt$CommonColorItems$1(colors), false, false);
		t1_2 v = composerImpl.v();
		if (v != null) {
			v.d = (new CommonColorItemsKt$CommonColorItems$2(colors, changed));
		}
	}

	public static final String toHexString(long color) {
		float red = s.h(color);
		float scale = 255;
		float green = s.g(color) * scale;
		float blue = s.e(color) * scale;
		// Three components are each scaled by 255, truncated and written as two lowercase hex
		// digits, with no alpha; e.g. 1.0, 0.5 and 0.0 give 255, 127 and 0, which is #ff7f00.
		return q0.b_2.g(new Object[]{(int) (red * scale), (int) green, (int) blue}, 3, "#%02x%02x%02x", "format(...)");
	}
}
