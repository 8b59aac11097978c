/*
 * Draws state.iconRes through h2_2.b with a modifier built from one size value, unless the flag
 * check returns early. The image comes from c_2.v, which is given the iconRes and the composer.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.foundation.layout.e1_2
import androidx.compose.material.h2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.l_2
import com.bumptech.glide.c_2
import androidx.compose.runtime.B
import androidx.compose.runtime.V

internal class ViewPlayerControlUIIconContent(
    private val state: VideoPlayerControlState,
) : Function2<k_2, Int, Unit> {

    override fun invoke(composer: k_2, changed: Int) {
        // Nothing changed: skip the group if the composer allows it.
        if ((changed and 11) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.B()) {
                composerImpl.V()
                return
            }
        }
        val iconSize = 60f
        // Both e1_2.r and e1_2.f get iconSize, so one edit changes both.
        val modifier = e1_2.f(e1_2.r(l_2.c, iconSize), iconSize)
        h2_2.b(
            c_2.v(state.iconRes, composer),
            "",
            modifier,
            androidx.compose.ui.graphics.s.f,
            composer,
            3512,
            0
        )
    }

}
