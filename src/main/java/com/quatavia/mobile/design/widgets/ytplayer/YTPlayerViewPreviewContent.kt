/*
 * Renders YTPlayerView with the ambient lifecycle owner and a fixed video id, inside a restart
 * group so that Compose can skip it or run it again.
 */
package com.quatavia.mobile.design.widgets.ytplayer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.player.x_2

internal class YTPlayerViewPreviewContent(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        composer: Composer,
        i: Int,
    ) {
        val changedFlags = x_2.u(changed or 1)
        composer.startRestartGroup(-263210448)
        // The content is composed when the flags are nonzero or the composer is not skipping.
        // Otherwise the group's earlier content is kept as it is.
        if (changedFlags != 0 || !composer.skipping) {
            YTPlayerView(
                composer.consume(LocalLifecycleOwner),
                "y5QW38jqPCI",
                null,
                composer,
                56,
                4,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // A fresh instance carrying the computed flags is registered, so that recomposing this
            // scope enters invoke again.
            endRestartGroup.updateScope(YTPlayerViewPreviewContent(changedFlags))
        }
    }
}
