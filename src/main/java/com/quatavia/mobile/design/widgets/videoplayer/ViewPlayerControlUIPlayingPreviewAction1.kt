/*
 * Empty callback that ViewPlayerControlUIPlayingPreview passes as onClickPlay.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object ViewPlayerControlUIPlayingPreviewAction1 : Function0<Unit> {
    override fun invoke() {}
}
