/*
 * Captures the arguments of a YTPlayerView call so that the same call can be repeated later with a
 * new Composer. The Int that invoke receives is ignored.
 */
package com.quatavia.mobile.design.widgets.ytplayer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import app.player.x_2

internal class YTPlayerViewContent(
    private val lifecycleOwner: LifecycleOwner,
    private val videoId: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        i: Int,
    ) {
        // The lowest bit of changed is set before the value goes through x_2.u. defaultFlags is
        // passed on exactly as captured.
        YTPlayerView(
            lifecycleOwner,
            videoId,
            modifier,
            composer,
            x_2.u(changed or 1),
            defaultFlags,
        )
    }
}
