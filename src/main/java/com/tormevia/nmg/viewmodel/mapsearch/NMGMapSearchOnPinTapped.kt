/*
 * Shows the entry stored under a tapped pin's id as the selection and preview.
 */
package com.tormevia.nmg.viewmodel.mapsearch

internal suspend fun NMGMapSearch.ViewModel.onPinTapped(pin: Long) {
  pinClick.value = null

  // Null bounds or an unknown id post nothing.
  cameraBounds.value
    ?.get(pin)
    ?.let {
      selectedCluster.postValue(it)
      articlePreviews.postValue(it)
    }
}
