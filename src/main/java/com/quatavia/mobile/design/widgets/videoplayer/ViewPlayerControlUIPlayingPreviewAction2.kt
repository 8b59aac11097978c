/*
 * Empty callback that ViewPlayerControlUIPlayingPreview passes as onFullScreenClick.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object ViewPlayerControlUIPlayingPreviewAction2 : Function0<Unit> {
    override fun invoke() {}
}
