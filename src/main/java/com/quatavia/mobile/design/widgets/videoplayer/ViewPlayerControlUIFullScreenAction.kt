/*
 * Wraps a full-screen callback as a Function0; invoke only forwards to it.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal class ViewPlayerControlUIFullScreenAction(
    private val onFullScreenClick: () -> Unit
): Function0<Unit> {

    override fun invoke() {
        onFullScreenClick.invoke()
    }

}
