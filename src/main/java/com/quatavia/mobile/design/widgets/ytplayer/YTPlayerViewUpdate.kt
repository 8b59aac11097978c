/*
 * An update callback for the player view that does nothing, so no state is reapplied to it.
 */
package com.quatavia.mobile.design.widgets.ytplayer

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

internal object YTPlayerViewUpdate :
    (YouTubePlayerView) -> Unit {
    override fun invoke(youTubePlayerView: YouTubePlayerView) = Unit
}
