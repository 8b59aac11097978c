/*
 * A state callback that prints a fixed message and ignores the state.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object VideoPlayerStateCallback: (VideoPlayerControlState) -> Unit {
    override fun invoke(it: VideoPlayerControlState) {
        println("callBack")
    }
}
