/*
 * Posts the clicked region as the search query and clears regionListClose.
 */
package com.tormevia.nmg.viewmodel.mapsearch

internal suspend fun NMGMapSearch.ViewModel.onRegionClick(region: String) { // 回傳要搜尋的地區
  this.regionQuery.postValue(region)
  this.regionListClose.value = null
}
