/*
 * Creates the shared neutral palette once at class load; the arguments follow the NeutralColors
 * parameter order, gray90 first and gray2 last, so reordering them would remap every gray.
 */
package com.quatavia.mobile.design.theme;

import androidx.compose.ui.graphics.a0_2;

public abstract class NeutralColorsKt {
	public static final NeutralColors CommonNeutralColors = new NeutralColors(
			a0_2.d(4279900698L), // #1A1A1A
			a0_2.d(4281545523L), // #333333
			a0_2.d(4283256141L), // #4D4D4D
			a0_2.d(4284900966L), // #666666
			a0_2.d(4286611584L), // #808080
			a0_2.d(4288256409L), // #999999
			a0_2.d(4289967027L), // #B3B3B3
			a0_2.d(4291611852L), // #CCCCCC
			a0_2.d(4293256677L), // #E5E5E5
			a0_2.d(4294111986L), // #F2F2F2
			a0_2.d(4294638330L)  // #FAFAFA
	);
}
