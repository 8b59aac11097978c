/*
 * Makes a tapped thumbnail the selected cluster and preview, and clears the click and pin events.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.mapsearch.MapData

internal suspend fun NMGMapSearch.ViewModel.onThumbnailClick(thumbnail: MapData) {
  articleListingClick.value = null
  // These posted values reach observers after both direct clears.
  selectedCluster.postValue(thumbnail)
  articlePreviews.postValue(thumbnail)
  pinClick.value = null
}
