/*
 * Stores every argument of one ViewPlayerControlUI call so that the call can be run again later
 * with only a composer and an int. invoke passes the stored boxScope, state, four nullable
 * callbacks and initDefault through unchanged.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.k_2
import util.ChangedFlags

internal class ViewPlayerControlUIContent(
    private val boxScope: q_2,
    private val state: VideoPlayerControlState,
    private val onClickPlayPrevious: (() -> Unit)?,
    private val onClickPlay: (() -> Unit)?,
    private val onClickPlayNext: (() -> Unit)?,
    private val onFullScreenClick: (() -> Unit)?,
    private val initChanged: Int,
    private val initDefault: Int,
) : Function2<k_2, Int, Unit> {

    override fun invoke(composer: k_2, changed: Int) {
        // Flags: initChanged 6 becomes 7 and 7 stays 7 before ChangedFlags.update.
        ViewPlayerControlUI(
            boxScope = boxScope,
            state = state,
            onClickPlayPrevious = onClickPlayPrevious,
            onClickPlay = onClickPlay,
            onClickPlayNext = onClickPlayNext,
            onFullScreenClick = onFullScreenClick,
            composer,
            ChangedFlags.update(initChanged or 1),
            initDefault,
        )
    }
}
