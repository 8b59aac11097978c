/*
 * Empty callback that ViewPlayerControlUIPausedPreview passes as onClickPlay.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object ViewPlayerControlUIPausedPreviewAction1 : Function0<Unit> {
    override fun invoke() {}
}
