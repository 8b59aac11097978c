/*
 * Empty callback that ViewPlayerControlUIPausedPreview passes as onFullScreenClick.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object ViewPlayerControlUIPausedPreviewAction2 : Function0<Unit> {
    override fun invoke() {}
}
