/*
 * Empty callback that ViewPlayerControlUILoadingPreview passes as onClickPlay.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object ViewPlayerControlUILoadingPreviewAction1 : Function0<Unit> {
    override fun invoke() {}
}
