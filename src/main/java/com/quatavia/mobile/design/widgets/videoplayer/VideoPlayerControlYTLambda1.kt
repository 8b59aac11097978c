package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.runtime.B
import androidx.compose.runtime.V

/**
 * Shared (k_2?, Int) -> Unit object with empty content. It calls V() only when the masked changed
 * value is 2 and B() returns true.
 */
internal object VideoPlayerControlYTLambda1 : (androidx.compose.runtime.k_2?, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.k_2?, changed: Int) {
        if ((changed and 0x0000000b) != 2 || !(composer as androidx.compose.runtime.p_2).B()) {
            // No content
        } else {
            (composer as androidx.compose.runtime.p_2).V()
        }
    }
}
