/*
 * A state callback that does nothing with any control state it receives.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object VideoPlayerControlYTDefaultOnStateChange: (VideoPlayerControlState) -> Unit {
    override fun invoke(it: VideoPlayerControlState) {
    }
}
