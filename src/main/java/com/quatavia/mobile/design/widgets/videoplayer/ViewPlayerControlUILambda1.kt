/*
 * Shared (k_2?, Int) -> Unit object whose drawing branch feeds the video_player_pre drawable, via
 * c_2.v, into h2_2.b with a modifier of e1_2.r and then e1_2.f, each at 44f.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.foundation.layout.e1_2
import androidx.compose.material.h2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.B
import androidx.compose.runtime.V

internal object ViewPlayerControlUILambda1 : (k_2?, Int) -> Unit {
    /**
     * With changed 10 the mask gives 10, so the image is drawn directly. Changed 6 masks to 2, so
     * B() is asked, and the result may be V() instead.
     */
    override fun invoke(composer: androidx.compose.runtime.k_2?, changed: Int) {
        // Skip drawing when nothing changed and the composer is skipping
        if ((changed and 0x0000000b) != 2 || !(composer as androidx.compose.runtime.p_2).B()) {
            h2_2.b(com.bumptech.glide.c_2.v(com.quatavia.mobile.design.R.drawable.video_player_pre, composer), "", e1_2.f(e1_2.r(androidx.compose.ui.l_2.c,
                44f
            ),
                44f
            ), androidx.compose.ui.graphics.s.f, composer, 3512, 0)
        } else {
            (composer as androidx.compose.runtime.p_2).V()
        }
    }
}
