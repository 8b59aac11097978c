/*
 * Keeps a box scope, a VideoPlayerSource and a changed mask, and on invoke calls
 * VideoPlayerControlInitViewYT with those stored values.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.k_2
import util.ChangedFlags as UserSession

internal class VideoPlayerControlInitViewYTLambda2(
    private val boxScope: q_2,
    private val data: VideoPlayerSource,
    private val changed: Int) : (androidx.compose.runtime.k_2?, Int) -> Unit {
    override fun invoke(composer: k_2?, unitData: Int) {
        // Bit 0 is forced on, so a stored changed of 4 is passed to updateChangedFlags as 5.
        VideoPlayerControlInitViewYT(boxScope,data, composer, UserSession.updateChangedFlags(changed or 0x00000001))
    }
}
