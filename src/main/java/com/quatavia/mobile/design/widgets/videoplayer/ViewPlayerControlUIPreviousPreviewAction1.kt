/*
 * Empty callback that ViewPlayerControlUIPreviousPreview passes as onClickPlayPrevious.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object ViewPlayerControlUIPreviousPreviewAction1 : Function0<Unit> {
    override fun invoke() {}
}
