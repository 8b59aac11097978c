/*
 * Empty callback that ViewPlayerControlUIPreviousPreview passes as onFullScreenClick.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object ViewPlayerControlUIPreviousPreviewAction4 : Function0<Unit> {
    override fun invoke() {}
}
