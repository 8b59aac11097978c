/*
 * Shared no-argument function object; calling invoke has no effect.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object VideoPlayerControlInitViewYTNoopLambda : () -> Unit {
    override fun invoke() {}
}
