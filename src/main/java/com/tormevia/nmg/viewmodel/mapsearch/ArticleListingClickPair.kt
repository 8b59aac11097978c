/*
 * Reads the view model's selected cluster and thumbnail click into a pair and ignores its Unit
 * input.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.mapsearch.MapData

internal class ArticleListingClickPair(
  private val model: NMGMapSearch.ViewModel
) : (Unit) -> Pair<MapData?, Int> {

  override fun invoke(ignored: Unit): Pair<MapData?, Int> {
    // The index is thumbnailClick plus one, with null read as 0: null gives 1, 4 gives 5.
    return Pair(
      model.selectedCluster.value,
      (model.thumbnailClick.value ?: 0) + 1
    )
  }
}
