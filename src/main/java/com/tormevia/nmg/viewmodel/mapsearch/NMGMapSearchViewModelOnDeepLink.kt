/*
 * Opens a preview for a deep link. The converted MapData goes to selectedPreview and
 * articlePreviews, while articleListingClick and pinClick are reset to null.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.NMGInAppLinkParams
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch.ViewModel

@JvmName("NMGMapSearchViewModelOnDeepLink")
suspend fun ViewModel.onDeepLink(data: NMGInAppLinkParams) {
    data.convertToMapData().also {
        articleListingClick.value = null
        selectedPreview.value = it
        articlePreviews.value = it
        pinClick.value = null
    }
}
