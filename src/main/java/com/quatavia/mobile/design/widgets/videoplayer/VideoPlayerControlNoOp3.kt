/*
 * Private callable with no arguments whose invoke body is empty.
 */
package com.quatavia.mobile.design.widgets.videoplayer

private object VideoPlayerControlNoOp3 : () -> Unit {
    override fun invoke() { }
}
