/*
 * Shared (k_2?, Int) -> Unit object that draws the same video_player_loading image as
 * VideoPlayerControlInitViewLambda1. The image goes through c_2.v into h2_2.b, with e1_2.r and
 * then e1_2.f applied at 60f.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.foundation.layout.e1_2
import androidx.compose.material.h2_2
import androidx.compose.runtime.k_2
import com.quatavia.mobile.design.R
import androidx.compose.runtime.B
import androidx.compose.runtime.V

internal object VideoPlayerControlInitViewYTLambda1 : (k_2?, Int) -> Unit {
    /**
     * Both a masked value of 0 and one of 1 differ from 2, so the image is drawn without
     * evaluating B(). Only when changed and 0xb equals 2 does B() decide between drawing and V().
     */
    override fun invoke(composer: androidx.compose.runtime.k_2?, changed: Int) {
        // Skip drawing when nothing changed and the composer is skipping
        if ((changed and 0x0000000b) != 2 || !(composer as androidx.compose.runtime.p_2).B()) {
            h2_2.b(com.bumptech.glide.c_2.v(R.drawable.video_player_loading, composer), "", e1_2.f(e1_2.r(androidx.compose.ui.l_2.c, 60f),
                60.0f
            ), androidx.compose.ui.graphics.s.f, composer, 3512, 0)
        } else {
            (composer as androidx.compose.runtime.p_2).V()
        }
    }
}
