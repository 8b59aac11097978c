/*
 * Empty callback that ViewPlayerControlUIPreviousPreview passes as onClickPlay.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object ViewPlayerControlUIPreviousPreviewAction2 : Function0<Unit> {
    override fun invoke() {}
}
