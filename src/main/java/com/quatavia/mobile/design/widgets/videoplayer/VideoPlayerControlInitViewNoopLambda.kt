/*
 * Shared no-argument function object whose invoke does nothing and returns Unit.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object VideoPlayerControlInitViewNoopLambda : () -> Unit {
    override fun invoke() {}
}
