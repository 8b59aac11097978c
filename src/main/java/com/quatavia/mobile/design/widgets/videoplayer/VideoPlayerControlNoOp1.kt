/*
 * Private callable that takes no arguments and does nothing when invoked.
 */
package com.quatavia.mobile.design.widgets.videoplayer

private object VideoPlayerControlNoOp1 : () -> Unit {
    override fun invoke() { }
}
