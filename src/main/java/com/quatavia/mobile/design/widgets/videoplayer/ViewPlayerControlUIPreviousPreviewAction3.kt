/*
 * Empty callback that ViewPlayerControlUIPreviousPreview passes as onClickPlayNext.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object ViewPlayerControlUIPreviousPreviewAction3 : Function0<Unit> {
    override fun invoke() {}
}
