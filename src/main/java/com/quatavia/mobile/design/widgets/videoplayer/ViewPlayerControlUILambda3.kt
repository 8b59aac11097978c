package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.foundation.layout.e1_2
import androidx.compose.material.h2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.B
import androidx.compose.runtime.V

/**
 * Shared (k_2?, Int) -> Unit object that, in its drawing branch, gives the video_player_expand
 * drawable to h2_2.b through c_2.v. Its modifier starts from l_2.c and passes through a.p, e1_2.r
 * and e1_2.f, each with 16f.
 */
internal object ViewPlayerControlUILambda3 : (k_2?, Int) -> Unit {
    /**
     * Because of the short-circuit, B() is evaluated only when changed and 0xb equals 2. For
     * example, changed 7 masks to 3 and draws at once.
     */
    override fun invoke(composer: androidx.compose.runtime.k_2?, changed: Int) {
        // Skip drawing when nothing changed and the composer is skipping
        if ((changed and 0x0000000b) != 2 || !(composer as androidx.compose.runtime.p_2).B()) {
            h2_2.b(com.bumptech.glide.c_2.v(com.quatavia.mobile.design.R.drawable.video_player_expand, composer), "", e1_2.f(e1_2.r(androidx.compose.foundation.layout.a.p(androidx.compose.ui.l_2.c,
                16f
            ),
                16f
            ),
                16.0f
            ), androidx.compose.ui.graphics.s.f, composer, 3512, 0)
        } else {
            (composer as androidx.compose.runtime.p_2).V()
        }
    }
}
