/*
 * A no-op Function0 whose invoke returns at once, doing nothing.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object ViewPlayerControlUIEmptyAction1 : Function0<Unit> {
    override fun invoke() {}
}
