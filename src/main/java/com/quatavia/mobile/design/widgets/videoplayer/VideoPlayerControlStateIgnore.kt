/*
 * Private state callback that accepts any control state and ignores it.
 */
package com.quatavia.mobile.design.widgets.videoplayer

private object VideoPlayerControlStateIgnore : (VideoPlayerControlState) -> Unit {
    override fun invoke(state: VideoPlayerControlState) { }
}
