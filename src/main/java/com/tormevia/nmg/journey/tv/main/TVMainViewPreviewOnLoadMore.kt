package com.tormevia.nmg.journey.tv.main

import android.util.Log

/**
 * Logs when the "loadMore" action is triggered in the previews of the TV main page.
 */
object TVMainViewPreviewOnLoadMore : () -> Unit {
    override fun invoke() {
        // Uses the same log tag as TVMainViewPreviewCardClick, so one filter shows both.
        Log.d("videoHomePageViewPreview", "onLoadMore")
    }
}
