/*
 * Offers an interstitial ad for the article's categories through AdManager; an article whose
 * category is null triggers nothing.
 */
package com.tormevia.nmg.activity.newsdetail

import com.tormevia.nmg.model.NewsDetail
import com.tormevia.nmg.utils.AdManager
import kotlinx.coroutines.CoroutineScope

internal class ShareCategoryTracker {
        suspend operator fun invoke(scope: CoroutineScope, newsDetail: NewsDetail) {
            newsDetail.category?.let {
                AdManager.tryTriggerInterstitial2nd(null, it)
            }
        }
    }
