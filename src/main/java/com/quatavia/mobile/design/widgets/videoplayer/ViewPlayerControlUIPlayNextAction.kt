/*
 * Wraps a play-next callback as a Function0; invoke only forwards to it.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal class ViewPlayerControlUIPlayNextAction(
    private val onClickPlayNext: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClickPlayNext.invoke()
    }
}
