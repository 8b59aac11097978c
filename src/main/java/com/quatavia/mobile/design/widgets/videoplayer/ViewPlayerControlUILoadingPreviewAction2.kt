/*
 * Empty callback that ViewPlayerControlUILoadingPreview passes as onFullScreenClick.
 */
package com.quatavia.mobile.design.widgets.videoplayer

internal object ViewPlayerControlUILoadingPreviewAction2 : Function0<Unit> {
    override fun invoke() {}
}
