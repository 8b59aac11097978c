/*
 * Restart lambda that calls the VideoPlayer composable again with the stored URI, autoplay flag,
 * state and progress callbacks, context and modifier. It also passes the restart composer, the
 * changed flags with bit 1 set through ChangedFlags.updateChangedFlags, and the default mask.
 */
package com.quatavia.mobile.design.widgets.videoplayer

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import util.ChangedFlags

private class VideoPlayerRestart(
    private val uri: Uri,
    private val isAutoPlay: Boolean,
    private val onStateChange: (VideoPlayerControlState) -> Unit,
    private val onProgressChange: ((Long, Long) -> Unit)?,
    private val context: Context,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments are positional, so their order must match VideoPlayer's parameter list.
        VideoPlayer(
            uri,
            isAutoPlay,
            onStateChange,
            onProgressChange,
            context,
            modifier,
            composer,
            ChangedFlags.updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
